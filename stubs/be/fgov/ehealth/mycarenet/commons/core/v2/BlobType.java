// Stand-in for the MyCareNet commons blob: a message's bytes.
package be.fgov.ehealth.mycarenet.commons.core.v2;

import javax.xml.bind.annotation.XmlValue;

public class BlobType {

    private byte[] value;

    @XmlValue
    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
