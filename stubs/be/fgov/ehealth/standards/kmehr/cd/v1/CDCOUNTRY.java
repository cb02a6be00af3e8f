// Stand-in for the KMEHR country code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDCOUNTRY extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDCOUNTRYschemes s;

    public void setS(CDCOUNTRYschemes value) {
        this.s = value;
    }
}
