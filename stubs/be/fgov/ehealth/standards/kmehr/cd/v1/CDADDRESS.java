// Stand-in for the KMEHR address code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
public class CDADDRESS {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S", required = true)
    protected CDADDRESSschemes s;
    @XmlAttribute(name = "SV", required = true)
    protected String sv;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CDADDRESSschemes getS() {
        return s;
    }

    public void setS(CDADDRESSschemes value) {
        this.s = value;
    }

    public String getSV() {
        return sv;
    }

    public void setSV(String value) {
        this.sv = value;
    }
}
