// Stand-in for the KMEHR patient identifier scheme names.
package be.fgov.ehealth.standards.kmehr.id.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum IDPATIENTschemes {
    @XmlEnumValue("ID-PATIENT")
    ID_PATIENT
}
