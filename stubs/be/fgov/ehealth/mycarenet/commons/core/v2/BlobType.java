// Stand-in for the MyCareNet commons blob: a message's bytes and their hash.
package be.fgov.ehealth.mycarenet.commons.core.v2;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class BlobType {

    @XmlValue
    protected byte[] value;
    @XmlAttribute(name = "HashValue")
    protected byte[] hashValue;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public byte[] getHashValue() {
        return hashValue;
    }

    public void setHashValue(byte[] hashValue) {
        this.hashValue = hashValue;
    }
}
