// Stand-in for the eHealth technical connector's exception.
package be.ehealth.technicalconnector.exception;

public class TechnicalConnectorException extends ConnectorException {

    public TechnicalConnectorException(String message, Throwable cause) {
        super(message, cause);
    }

    public TechnicalConnectorException(TechnicalConnectorExceptionValues value, Throwable cause, Object... params) {
        super(String.format(value.getMessage(), params), cause);
    }
}
