// Stand-in for the MyCareNet blob: the bytes of a business message.
package be.fgov.ehealth.mycarenet.commons.core.v1;

public class BlobType {

    protected byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
