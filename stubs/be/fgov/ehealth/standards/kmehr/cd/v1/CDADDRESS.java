// Stand-in for the KMEHR address code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public class CDADDRESS extends SchemeValue {

    protected CDADDRESSschemes s;

    /**
     * This stub has no getS, unlike the KMEHR class.
     */
    public void setS(CDADDRESSschemes value) {
        this.s = value;
    }
}
