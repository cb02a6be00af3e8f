// Stand-in for the MyCareNet blob of the eHealth connector: a message's content.
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Blob {

    private byte[] content;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
