// Stand-in for the KMEHR code type ID-PATIENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class IDPATIENT {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected IDPATIENTschemes s;
    @XmlAttribute(name = "SV")
    protected String sv;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(IDPATIENTschemes s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
