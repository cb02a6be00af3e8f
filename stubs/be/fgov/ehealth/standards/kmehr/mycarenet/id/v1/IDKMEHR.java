// Stand-in for the KMEHR code type ID-KMEHR (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class IDKMEHR {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected IDKMEHRschemes s;
    @XmlAttribute(name = "SV")
    protected String sv;
    @XmlAttribute(name = "SL")
    protected String sl;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(IDKMEHRschemes s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }

    public void setSL(String sl) {
        this.sl = sl;
    }
}
