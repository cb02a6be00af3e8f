// Stand-in for the KMEHR schema type DayperiodType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDDAYPERIOD;

public class DayperiodType {

    protected CDDAYPERIOD cd;

    public void setCd(CDDAYPERIOD cd) {
        this.cd = cd;
    }
}
