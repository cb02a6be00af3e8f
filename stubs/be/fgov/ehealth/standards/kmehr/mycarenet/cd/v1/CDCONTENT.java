// Stand-in for the KMEHR code type CDCONTENT (mycarenet family): a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class CDCONTENT {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S")
    protected String s;
    @XmlAttribute(name = "SV")
    protected String sv;

    public void setValue(String value) {
        this.value = value;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
