// Stand-in for the KMEHR code type CDITEM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDITEM extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDITEMschemes s;

    public void setS(CDITEMschemes s) {
        this.s = s;
    }
}
