// Stand-in for the KMEHR code type CDHCPARTY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDHCPARTY extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDHCPARTYschemes s;

    public void setS(CDHCPARTYschemes s) {
        this.s = s;
    }
}
