// Stand-in for the KMEHR schema type TimeunitType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTIMEUNIT;

/**
 * Setter only, unlike the generated KMEHR class, which also has getCd.
 */
public class TimeunitType {

    protected CDTIMEUNIT cd;

    public void setCd(CDTIMEUNIT cd) {
        this.cd = cd;
    }
}
