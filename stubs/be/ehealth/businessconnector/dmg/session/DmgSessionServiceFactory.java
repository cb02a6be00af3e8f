// Stand-in for the DMG connector's session service factory.
package be.ehealth.businessconnector.dmg.session;

import be.ehealth.technicalconnector.exception.ConnectorException;

public final class DmgSessionServiceFactory {

    public static DmgService getDmgService() throws ConnectorException {
        return new DmgService();
    }
}
