// Stand-in for the KMEHR identifier type ID-KMEHR (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDKMEHR extends SchemeValue {

    @XmlAttribute(name = "SL")
    protected String sl;

    public void setSL(String sl) {
        this.sl = sl;
    }
}
