// Stand-in for the KMEHR data type text (TextType) (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * Setters only here; the generated TextType also has getValue and getL.
 */
public class TextType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "L")
    protected String l;

    public void setValue(String value) {
        this.value = value;
    }

    public void setL(String l) {
        this.l = l;
    }
}
