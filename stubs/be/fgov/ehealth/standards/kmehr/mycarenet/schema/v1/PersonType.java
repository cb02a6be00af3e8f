// Stand-in for the KMEHR schema type PersonType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDPATIENT;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike the library class, familyname, birthdate and sex have setters but no getters in this
 * stub.
 */
public class PersonType {

    @XmlElement(name = "id")
    protected List<IDPATIENT> ids;
    @XmlElement(name = "firstname")
    protected List<String> firstnames;
    protected String familyname;
    protected DateType birthdate;
    protected SexType sex;

    public List<IDPATIENT> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<String> getFirstnames() {
        if (firstnames == null) {
            firstnames = new ArrayList<>();
        }
        return firstnames;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public void setBirthdate(DateType birthdate) {
        this.birthdate = birthdate;
    }

    public void setSex(SexType sex) {
        this.sex = sex;
    }
}
