// Stand-in for the eHealth connector's error messages: each value is a message pattern for String.format.
package be.ehealth.technicalconnector.exception;

public enum TechnicalConnectorExceptionValues {
    ERROR_GENERAL("General error: %s");

    private final String message;

    TechnicalConnectorExceptionValues(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
