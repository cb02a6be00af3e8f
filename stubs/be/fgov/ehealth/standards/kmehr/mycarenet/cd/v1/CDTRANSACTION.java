// Stand-in for the KMEHR code type CDTRANSACTION (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDTRANSACTION extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDTRANSACTIONschemes s;

    public void setS(CDTRANSACTIONschemes s) {
        this.s = s;
    }
}
