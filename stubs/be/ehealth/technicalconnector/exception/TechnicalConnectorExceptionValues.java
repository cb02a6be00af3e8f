// Stand-in for the eHealth error messages (format patterns).
package be.ehealth.technicalconnector.exception;

public enum TechnicalConnectorExceptionValues {
    ERROR_GENERAL;

    public String getMessage() {
        return "General error: %s";
    }
}
