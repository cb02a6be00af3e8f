// Stand-in for the insurability connector's builder factory.
package be.ehealth.businessconnector.genins.builders;

public final class RequestObjectBuilderFactory {

    public static RequestObjectBuilder getRequestObjectBuilder() {
        return new RequestObjectBuilder();
    }
}
