// Stand-in for the eHealth unsealing failure.
package be.ehealth.technicalconnector.exception;

public class UnsealConnectorException extends TechnicalConnectorException {

    public UnsealConnectorException(String message) {
        super(message, null);
    }
}
