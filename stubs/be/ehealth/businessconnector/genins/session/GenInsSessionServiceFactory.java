// Stand-in for the insurability connector's session service factory.
package be.ehealth.businessconnector.genins.session;

import be.ehealth.technicalconnector.exception.ConnectorException;

public final class GenInsSessionServiceFactory {

    public static GenInsService getGenInsService() throws ConnectorException {
        return new GenInsService();
    }
}
