// Stand-in for the KMEHR schema type Quantityprefix (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDQUANTITYPREFIX;

public class Quantityprefix {

    protected CDQUANTITYPREFIX cd;

    public void setCd(CDQUANTITYPREFIX cd) {
        this.cd = cd;
    }
}
