// Stand-in for the KMEHR schema type CountryType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCOUNTRY;

public class CountryType {

    protected CDCOUNTRY cd;

    public void setCd(CDCOUNTRY cd) {
        this.cd = cd;
    }
}
