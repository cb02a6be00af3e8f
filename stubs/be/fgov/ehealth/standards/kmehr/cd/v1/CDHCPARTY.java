// Stand-in for the KMEHR care party code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDHCPARTY extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDHCPARTYschemes s;

    public CDHCPARTYschemes getS() {
        return s;
    }

    public void setS(CDHCPARTYschemes value) {
        this.s = value;
    }
}
