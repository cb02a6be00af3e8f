// Stand-in for what the KMEHR codes share (mycarenet family): the scheme (S), from a scheme constant with '-' for '_', and its version (SV).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Scheme {

    @XmlAttribute(name = "S")
    protected String s;
    @XmlAttribute(name = "SV")
    protected String sv;

    public void setS(String s) {
        this.s = s;
    }

    public void setS(Enum<?> s) {
        this.s = s.name().replace('_', '-');
    }

    public void setSV(String sv) {
        this.sv = sv;
    }
}
