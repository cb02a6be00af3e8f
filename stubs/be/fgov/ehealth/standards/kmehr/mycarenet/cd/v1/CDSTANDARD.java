// Stand-in for the KMEHR code type CDSTANDARD (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDSTANDARD extends SchemeValue {

    @XmlAttribute(name = "S")
    protected String s;

    public void setS(String s) {
        this.s = s;
    }
}
