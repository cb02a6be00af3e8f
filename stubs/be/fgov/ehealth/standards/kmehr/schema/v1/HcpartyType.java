// Stand-in for the KMEHR care party: identifiers, codes and name.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTY;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * The generated KMEHR care party also holds name, address and telecom elements, which this stub
 * lacks.
 */
public class HcpartyType {

    @XmlElement(name = "id")
    protected List<IDHCPARTY> ids;
    @XmlElement(name = "cd")
    protected List<CDHCPARTY> cds;
    protected String firstname;
    protected String familyname;

    public List<IDHCPARTY> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<CDHCPARTY> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String value) {
        this.firstname = value;
    }

    public String getFamilyname() {
        return familyname;
    }

    public void setFamilyname(String value) {
        this.familyname = value;
    }
}
