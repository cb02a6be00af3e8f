// Stand-in for the KMEHR KMEHR element identifier scheme names.
package be.fgov.ehealth.standards.kmehr.id.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum IDKMEHRschemes {
    @XmlEnumValue("ID-KMEHR")
    ID_KMEHR,
    LOCAL
}
