// Stand-in for the KMEHR country.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDCOUNTRY;

/**
 * Setter only, unlike the generated KMEHR class, which also has getCd.
 */
public class CountryType {

    protected CDCOUNTRY cd;

    public void setCd(CDCOUNTRY value) {
        this.cd = value;
    }
}
