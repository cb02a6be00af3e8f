// Stand-in for the KMEHR code type CDUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDUNIT extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDUNITschemes s;

    public void setS(CDUNITschemes s) {
        this.s = s;
    }
}
