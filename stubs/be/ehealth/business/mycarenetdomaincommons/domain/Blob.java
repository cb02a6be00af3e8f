// Stand-in for the MyCareNet blob of the eHealth connector: a message's content and the SHA-256 hash of it.
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Blob {

    private byte[] content;
    private byte[] hashValue;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public byte[] getHashValue() {
        return hashValue;
    }

    public void setHashValue(byte[] hashValue) {
        this.hashValue = hashValue;
    }
}
