// Stand-in for the KMEHR code type CDCONTENT (mycarenet family): a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDCONTENT extends SchemeValue {

    @XmlAttribute(name = "S")
    protected String s;

    public void setS(String s) {
        this.s = s;
    }
}
