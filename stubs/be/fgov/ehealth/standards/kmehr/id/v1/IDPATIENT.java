// Stand-in for the KMEHR patient identifier: a value of a scheme and version.
package be.fgov.ehealth.standards.kmehr.id.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDPATIENT extends SchemeValue {

    @XmlAttribute(name = "S")
    protected IDPATIENTschemes s;

    /**
     * This stub has no getS, unlike the KMEHR class.
     */
    public void setS(IDPATIENTschemes value) {
        this.s = value;
    }
}
