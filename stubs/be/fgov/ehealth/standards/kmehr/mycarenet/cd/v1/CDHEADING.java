// Stand-in for the KMEHR code type CDHEADING (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDHEADING extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDHEADINGschemes s;

    public void setS(CDHEADINGschemes s) {
        this.s = s;
    }
}
