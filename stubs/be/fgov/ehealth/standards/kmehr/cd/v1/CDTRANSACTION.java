// Stand-in for the KMEHR transaction code: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDTRANSACTION extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDTRANSACTIONschemes s;

    /**
     * This stub has no getS, unlike the KMEHR class.
     */
    public void setS(CDTRANSACTIONschemes value) {
        this.s = value;
    }
}
