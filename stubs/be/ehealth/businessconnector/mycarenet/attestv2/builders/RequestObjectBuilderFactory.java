// Stand-in for the attest v2 connector's request builder factory.
package be.ehealth.businessconnector.mycarenet.attestv2.builders;

public final class RequestObjectBuilderFactory {

    private static final RequestObjectBuilder BUILDER = new RequestObjectBuilder();

    private RequestObjectBuilderFactory() {
    }

    public static RequestObjectBuilder getRequestObjectBuilder() {
        return BUILDER;
    }
}
