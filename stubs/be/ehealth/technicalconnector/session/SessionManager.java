// Stand-in for the eHealth connector's session manager.
package be.ehealth.technicalconnector.session;

import be.ehealth.technicalconnector.exception.TechnicalConnectorException;

public interface SessionManager {

    SessionItem createFallbackSession(String hokPassword, String encryptionPassword) throws TechnicalConnectorException;

    SessionItem createSession(String hokPassword, String encryptionPassword) throws TechnicalConnectorException;

    void unloadSession() throws TechnicalConnectorException;
}
