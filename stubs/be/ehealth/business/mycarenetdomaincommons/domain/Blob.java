// Stand-in for the MyCareNet blob of the eHealth connector: a message's content.
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Blob {

    private final byte[] content;

    public Blob(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
