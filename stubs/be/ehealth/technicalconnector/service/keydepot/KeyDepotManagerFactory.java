// Stand-in for the eHealth key depot manager factory: the key depot is in-process and every identifier holds one
// encryption token, its own.
package be.ehealth.technicalconnector.service.keydepot;

import be.ehealth.technicalconnector.service.etee.domain.EncryptionToken;

import java.util.Collections;

public final class KeyDepotManagerFactory {

    private static final KeyDepotManager KEY_DEPOT_MANAGER =
            (identifierType, identifierValue) -> Collections.singleton(new EncryptionToken(identifierValue));

    private KeyDepotManagerFactory() {
    }

    public static KeyDepotManager getKeyDepotManager() {
        return KEY_DEPOT_MANAGER;
    }
}
