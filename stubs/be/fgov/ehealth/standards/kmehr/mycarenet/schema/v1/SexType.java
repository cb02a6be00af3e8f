// Stand-in for the KMEHR schema type SexType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSEX;

/**
 * Setter only, unlike the generated KMEHR class, which also has getCd.
 */
public class SexType {

    protected CDSEX cd;

    public void setCd(CDSEX cd) {
        this.cd = cd;
    }
}
