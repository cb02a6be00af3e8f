// Stand-in for the KMEHR code scheme CDTELECOM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDTELECOMschemes {
    @XmlEnumValue("CD-ADDRESS")
    CD_ADDRESS,
    @XmlEnumValue("CD-TELECOM")
    CD_TELECOM
}
