// Stand-in for the eHealth connector's STS session: no STS is called; signing in opens the PKCS#12 keystore that the
// session properties name (KEYSTORE_DIR + sessionmanager.identification.keystore) and gives a token for its certificate.
package be.ehealth.technicalconnector.session;

import be.ehealth.technicalconnector.config.ConfigFactory;
import be.ehealth.technicalconnector.config.ConfigValidator;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

public final class Session implements SessionManager {

    private static final Session INSTANCE = new Session();

    private Session() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    @Override
    public SessionItem createFallbackSession(String hokPassword, String encryptionPassword) throws TechnicalConnectorException {
        ConfigValidator config = ConfigFactory.getConfigValidator();
        File keystore = new File(config.getProperty("KEYSTORE_DIR"), config.getProperty("sessionmanager.identification.keystore"));
        try (InputStream in = new FileInputStream(keystore)) {
            KeyStore keyStore = KeyStore.getInstance("pkcs12");
            keyStore.load(in, hokPassword.toCharArray());
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate(keyStore.aliases().nextElement());
            return new SessionItem(new SAMLToken(certificate));
        } catch (Exception e) {
            throw new TechnicalConnectorException("Cannot open keystore " + keystore + ": " + e.getMessage(), e);
        }
    }

    /**
     * In this stub, createSession gives the same keystore-based session as the fallback, and
     * encryptionPassword is ignored in both, unlike the connector, which uses it for the
     * encryption keystore.
     */
    @Override
    public SessionItem createSession(String hokPassword, String encryptionPassword) throws TechnicalConnectorException {
        return createFallbackSession(hokPassword, encryptionPassword);
    }

    /**
     * In this stub, unloadSession does nothing, whereas the connector's session manager drops the
     * loaded session.
     */
    @Override
    public void unloadSession() {
    }
}
