// Stand-in for the KMEHR code type ID-PATIENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;

import javax.xml.bind.annotation.XmlAttribute;

public class IDPATIENT extends SchemeValue {

    @XmlAttribute(name = "S")
    protected IDPATIENTschemes s;

    public void setS(IDPATIENTschemes s) {
        this.s = s;
    }
}
