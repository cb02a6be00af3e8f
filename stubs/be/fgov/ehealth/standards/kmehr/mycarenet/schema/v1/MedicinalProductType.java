// Stand-in for the KMEHR schema type MedicinalProductType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDDRUGCNK;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike the library class, this stub has no getIntendedname().
 */
public class MedicinalProductType {

    @XmlElement(name = "intendedcd")
    protected List<CDDRUGCNK> intendedcds;
    protected String intendedname;

    public List<CDDRUGCNK> getIntendedcds() {
        if (intendedcds == null) {
            intendedcds = new ArrayList<>();
        }
        return intendedcds;
    }

    public void setIntendedname(String intendedname) {
        this.intendedname = intendedname;
    }
}
