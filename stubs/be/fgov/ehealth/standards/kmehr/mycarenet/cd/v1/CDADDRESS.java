// Stand-in for the KMEHR code type CDADDRESS (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDADDRESS extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDADDRESSschemes s;

    public void setS(CDADDRESSschemes s) {
        this.s = s;
    }
}
