// Stand-in for the KMEHR schema type AddressType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDADDRESS;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * This stub has only setters, while the library class also has a getter for each single field,
 * such as getZip().
 */
public class AddressType {

    @XmlElement(name = "cd")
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

    public void setCountry(CountryType country) {
        this.country = country;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    public void setPostboxnumber(String postboxnumber) {
        this.postboxnumber = postboxnumber;
    }
}
