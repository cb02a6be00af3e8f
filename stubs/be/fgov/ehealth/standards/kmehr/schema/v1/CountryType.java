// Stand-in for the KMEHR country.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDCOUNTRY;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CountryType {

    protected CDCOUNTRY cd;

    public CDCOUNTRY getCd() {
        return cd;
    }

    public void setCd(CDCOUNTRY value) {
        this.cd = value;
    }
}
