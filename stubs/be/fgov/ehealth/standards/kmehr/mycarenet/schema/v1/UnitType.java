// Stand-in for the KMEHR schema type UnitType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDUNIT;

/**
 * Setter only, unlike the generated KMEHR class, which also has getCd.
 */
public class UnitType {

    protected CDUNIT cd;

    public void setCd(CDUNIT cd) {
        this.cd = cd;
    }
}
