// Stand-in for the eHealth MIME types.
package be.ehealth.technicalconnector.enumeration;

public enum MimeType {
    PLAIN_TEXT;

    public String getValue() {
        return "text/plain";
    }
}
