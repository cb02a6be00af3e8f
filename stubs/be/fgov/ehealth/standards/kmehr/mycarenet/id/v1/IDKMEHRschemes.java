// Stand-in for the KMEHR identifier scheme ID-KMEHR (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum IDKMEHRschemes {
    @XmlEnumValue("ID-KMEHR")
    ID_KMEHR,
    @XmlEnumValue("LOCAL")
    LOCAL
}
