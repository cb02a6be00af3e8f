// Stand-in for the KMEHR care party identifier: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.id.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDHCPARTY extends SchemeValue {

    @XmlAttribute(name = "S")
    protected IDHCPARTYschemes s;

    public IDHCPARTYschemes getS() {
        return s;
    }

    public void setS(IDHCPARTYschemes value) {
        this.s = value;
    }
}
