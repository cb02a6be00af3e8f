// Stand-in for the eHealth SessionUtil: the crypto of the signed-in NIHII.
package be.ehealth.technicalconnector.utils;

import be.ehealth.technicalconnector.config.ConfigFactory;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.etee.Crypto;

public final class SessionUtil {

    public static Crypto getEncryptionCrypto() throws TechnicalConnectorException {
        String nihii = ConfigFactory.getConfigValidator().getProperty("user.nihii");
        return nihii == null ? null : new Crypto(nihii);
    }
}
