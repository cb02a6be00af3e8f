// Stand-in for the ehBox connector's business exception.
package be.ehealth.businessconnector.ehbox.api.domain.exception;

import be.ehealth.technicalconnector.exception.ConnectorException;

public class EhboxBusinessConnectorException extends ConnectorException {

    public EhboxBusinessConnectorException(String message) {
        super(message, null);
    }
}
