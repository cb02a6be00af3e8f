// Stand-in for the eHealth key depot manager factory: in-process, each identifier holds one encryption token, its own.
package be.ehealth.technicalconnector.service.keydepot;

import be.ehealth.technicalconnector.service.etee.domain.EncryptionToken;

import java.util.Collections;

public final class KeyDepotManagerFactory {

    private KeyDepotManagerFactory() {
    }

    public static KeyDepotManager getKeyDepotManager() {
        return (identifierType, identifierValue) -> Collections.singleton(new EncryptionToken(identifierValue));
    }
}
