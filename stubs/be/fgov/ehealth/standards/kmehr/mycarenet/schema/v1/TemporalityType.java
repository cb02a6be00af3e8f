// Stand-in for the KMEHR schema type TemporalityType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTEMPORALITY;

/**
 * Setter only, unlike the generated KMEHR class, which also has getCd.
 */
public class TemporalityType {

    protected CDTEMPORALITY cd;

    public void setCd(CDTEMPORALITY cd) {
        this.cd = cd;
    }
}
