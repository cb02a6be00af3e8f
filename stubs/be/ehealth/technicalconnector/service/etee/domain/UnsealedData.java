// Stand-in for the eHealth unsealed content.
package be.ehealth.technicalconnector.service.etee.domain;

public class UnsealedData {

    private final byte[] content;

    public UnsealedData(byte[] content) {
        this.content = content;
    }

    public byte[] getContentAsByte() {
        return content;
    }
}
