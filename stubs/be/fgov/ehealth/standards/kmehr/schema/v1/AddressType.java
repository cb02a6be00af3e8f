// Stand-in for the KMEHR address.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDADDRESS;

import java.util.ArrayList;
import java.util.List;

public class AddressType {

    protected List<CDADDRESS> cds;
    protected CountryType country;
    protected String zip;
    protected String city;
    protected String street;
    protected String housenumber;
    protected String postboxnumber;

    public List<CDADDRESS> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    /**
     * Setters only here; the generated KMEHR class also has getters for country, zip, city, street
     * and numbers.
     */
    public void setCountry(CountryType value) {
        this.country = value;
    }

    public void setZip(String value) {
        this.zip = value;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public void setHousenumber(String value) {
        this.housenumber = value;
    }

    public void setPostboxnumber(String value) {
        this.postboxnumber = value;
    }
}
