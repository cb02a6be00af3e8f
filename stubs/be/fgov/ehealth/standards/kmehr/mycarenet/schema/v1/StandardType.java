// Stand-in for the KMEHR schema type StandardType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSTANDARD;

/**
 * Setter only, unlike the generated KMEHR class, which also has getCd.
 */
public class StandardType {

    protected CDSTANDARD cd;

    public void setCd(CDSTANDARD cd) {
        this.cd = cd;
    }
}
