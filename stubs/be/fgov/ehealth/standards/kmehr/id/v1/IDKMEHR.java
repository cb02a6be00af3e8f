// Stand-in for the KMEHR KMEHR element identifier: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.id.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDKMEHR extends SchemeValue {

    @XmlAttribute(name = "S")
    protected IDKMEHRschemes s;

    public IDKMEHRschemes getS() {
        return s;
    }

    public void setS(IDKMEHRschemes value) {
        this.s = value;
    }
}
