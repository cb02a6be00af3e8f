// Stand-in for the eHealth connector's error messages (String.format patterns).
package be.ehealth.technicalconnector.exception;

public enum TechnicalConnectorExceptionValues {
    ERROR_GENERAL("General error: %s");

    private final String message;

    TechnicalConnectorExceptionValues(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
