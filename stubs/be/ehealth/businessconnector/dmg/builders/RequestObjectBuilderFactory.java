// Stand-in for the DMG connector's builder factory.
package be.ehealth.businessconnector.dmg.builders;

public final class RequestObjectBuilderFactory {

    public static RequestObjectBuilder getRequestObjectBuilder() {
        return new RequestObjectBuilder();
    }
}
