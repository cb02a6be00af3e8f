// Stand-in for the KMEHR care party code scheme names.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDHCPARTYschemes {
    @XmlEnumValue("CD-HCPARTY")
    CD_HCPARTY
}
