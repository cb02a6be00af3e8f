// Stand-in for the KMEHR care party identifier scheme names.
package be.fgov.ehealth.standards.kmehr.id.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum IDHCPARTYschemes {
    @XmlEnumValue("ID-HCPARTY")
    ID_HCPARTY,
    INSS
}
