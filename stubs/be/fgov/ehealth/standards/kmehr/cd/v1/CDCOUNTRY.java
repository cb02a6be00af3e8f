// Stand-in for the KMEHR country code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public class CDCOUNTRY extends SchemeValue {

    protected CDCOUNTRYschemes s;

    /**
     * This stub has no getS, unlike the KMEHR class.
     */
    public void setS(CDCOUNTRYschemes value) {
        this.s = value;
    }
}
