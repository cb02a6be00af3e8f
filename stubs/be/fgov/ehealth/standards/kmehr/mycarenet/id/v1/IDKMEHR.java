// Stand-in for the KMEHR code type ID-KMEHR (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDKMEHR extends SchemeValue {

    @XmlAttribute(name = "S")
    protected IDKMEHRschemes s;
    @XmlAttribute(name = "SL")
    protected String sl;

    public void setS(IDKMEHRschemes s) {
        this.s = s;
    }

    public void setSL(String sl) {
        this.sl = sl;
    }
}
