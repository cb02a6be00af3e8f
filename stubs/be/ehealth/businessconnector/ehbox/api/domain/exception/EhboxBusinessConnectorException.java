// Stand-in for the ehBox business exception.
package be.ehealth.businessconnector.ehbox.api.domain.exception;

import be.ehealth.technicalconnector.exception.ConnectorException;

public class EhboxBusinessConnectorException extends ConnectorException {

    public EhboxBusinessConnectorException(String message) {
        super(message, null);
    }
}
