// Stand-in for the eHealth connector's base exception.
package be.ehealth.technicalconnector.exception;

public class ConnectorException extends Exception {

    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
