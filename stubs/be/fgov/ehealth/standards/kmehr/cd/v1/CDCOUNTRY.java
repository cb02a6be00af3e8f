// Stand-in for the KMEHR country code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
public class CDCOUNTRY {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "S", required = true)
    protected CDCOUNTRYschemes s;
    @XmlAttribute(name = "SV", required = true)
    protected String sv;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CDCOUNTRYschemes getS() {
        return s;
    }

    public void setS(CDCOUNTRYschemes value) {
        this.s = value;
    }

    public String getSV() {
        return sv;
    }

    public void setSV(String value) {
        this.sv = value;
    }
}
