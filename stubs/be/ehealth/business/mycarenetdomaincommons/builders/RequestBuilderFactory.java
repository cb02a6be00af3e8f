// Stand-in for the MyCareNet request builder factory, also its blob builder: gives a blob's content back.
package be.ehealth.business.mycarenetdomaincommons.builders;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;

public final class RequestBuilderFactory {

    public static RequestBuilderFactory getBlobBuilder(String projectName) {
        return new RequestBuilderFactory();
    }

    public byte[] checkAndRetrieveContent(Blob blob) {
        return blob.getContent();
    }
}
