// Stand-in for the KMEHR text: a value in a language.
package be.fgov.ehealth.standards.kmehr.dt.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
public class TextType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "L", required = true)
    protected String l;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getL() {
        return l;
    }

    public void setL(String value) {
        this.l = value;
    }
}
