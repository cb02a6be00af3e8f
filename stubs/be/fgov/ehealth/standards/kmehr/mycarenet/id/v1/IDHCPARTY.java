// Stand-in for the KMEHR code type ID-HCPARTY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDHCPARTY extends SchemeValue {

    @XmlAttribute(name = "S")
    protected IDHCPARTYschemes s;

    public void setS(IDHCPARTYschemes s) {
        this.s = s;
    }
}
