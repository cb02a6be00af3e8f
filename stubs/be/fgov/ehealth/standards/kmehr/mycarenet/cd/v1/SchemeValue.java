// Stand-in for what the KMEHR codes and identifiers share (mycarenet family): a value and the version (SV) of its scheme.
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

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

    public void setValue(String value) {
        this.value = value;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
