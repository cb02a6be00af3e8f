// Stand-in for the KMEHR identifier scheme ID-PATIENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum IDPATIENTschemes {
    @XmlEnumValue("ID-PATIENT")
    ID_PATIENT
}
