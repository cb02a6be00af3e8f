// Stand-in for what the KMEHR codes and identifiers share: a value and the version (SV) of its scheme.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class SchemeValue {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "SV")
    protected String sv;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * This stub has no getSV, unlike the KMEHR code classes, which have one.
     */
    public void setSV(String value) {
        this.sv = value;
    }
}
