// Stand-in for the KMEHR code type CDCOUNTRY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDCOUNTRY extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDCOUNTRYschemes s;

    public void setS(CDCOUNTRYschemes s) {
        this.s = s;
    }
}
