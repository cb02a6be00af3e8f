// Stand-in for the KMEHR identifier scheme ID-HCPARTY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum IDHCPARTYschemes {
    @XmlEnumValue("ID-HCPARTY")
    ID_HCPARTY,
    @XmlEnumValue("INSS")
    INSS
}
