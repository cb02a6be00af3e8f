// Stand-in for the KMEHR code type CDEXTERNALSOURCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDEXTERNALSOURCE extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDEXTERNALSOURCEschemes s;

    public void setS(CDEXTERNALSOURCEschemes s) {
        this.s = s;
    }
}
