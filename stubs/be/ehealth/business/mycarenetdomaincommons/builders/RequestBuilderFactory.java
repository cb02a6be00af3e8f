// Stand-in for the MyCareNet request builder factory of the eHealth connector: gives the blob builder of a project.
package be.ehealth.business.mycarenetdomaincommons.builders;

public final class RequestBuilderFactory {

    private RequestBuilderFactory() {
    }

    public static BlobBuilder getBlobBuilder(String projectName) {
        return new BlobBuilder();
    }
}
