// Stand-in for the XML MIME base64 binary: bytes written in base64.
package org.w3._2005._05.xmlmime;

/**
 * There is no contentType attribute here, unlike the generated class.
 */
public class Base64Binary {

    private byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
