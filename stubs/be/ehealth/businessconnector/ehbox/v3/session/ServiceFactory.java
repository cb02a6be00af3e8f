// Stand-in for the ehBox service factory: one in-process service.
package be.ehealth.businessconnector.ehbox.v3.session;

public final class ServiceFactory {

    private static final EhealthBoxServiceV3 SERVICE = new EhealthBoxServiceV3();

    public static EhealthBoxServiceV3 getEhealthBoxServiceV3() {
        return SERVICE;
    }
}
