// Stand-in for the KMEHR code type CDINNCLUSTER (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDINNCLUSTER extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDINNCLUSTERschemes s;

    public void setS(CDINNCLUSTERschemes s) {
        this.s = s;
    }
}
