// Stand-in for the eHealth connector's MIME types.
package be.ehealth.technicalconnector.enumeration;

public enum MimeType {
    PLAIN_TEXT("text/plain");

    private final String value;

    MimeType(String value) {
        this.value = value;
    }

    public String getValue() { return value; }
}
