// Stand-in for the KMEHR code type CDTELECOM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDTELECOM extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDTELECOMschemes s;

    public void setS(CDTELECOMschemes s) {
        this.s = s;
    }
}
