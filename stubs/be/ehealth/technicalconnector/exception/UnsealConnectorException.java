// Stand-in for the eHealth connector's exception for content that cannot be unsealed.
package be.ehealth.technicalconnector.exception;

public class UnsealConnectorException extends TechnicalConnectorException {

    public UnsealConnectorException(String message) {
        super(message, null);
    }
}
