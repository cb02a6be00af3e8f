// Stand-in for the KMEHR schema type PeriodicityType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDPERIODICITY;

public class PeriodicityType {

    protected CDPERIODICITY cd;

    public void setCd(CDPERIODICITY cd) {
        this.cd = cd;
    }
}
