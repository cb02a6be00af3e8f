// Stand-in for the KMEHR code type CDTELECOM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class CDTELECOM {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected CDTELECOMschemes s;
    @XmlAttribute(name = "SV")
    protected String sv;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(CDTELECOMschemes s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
