// Stand-in for the MyCareNet blob builder of the eHealth connector: wraps a message's content and gives it back.
package be.ehealth.business.mycarenetdomaincommons.builders;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;

public class BlobBuilder {

    public Blob build(byte[] content) {
        Blob blob = new Blob();
        blob.setContent(content);
        return blob;
    }

    public byte[] checkAndRetrieveContent(Blob blob) {
        return blob.getContent();
    }
}
