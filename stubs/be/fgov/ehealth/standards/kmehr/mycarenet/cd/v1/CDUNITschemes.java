// Stand-in for the KMEHR code scheme CDUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDUNITschemes {
    @XmlEnumValue("CD-UNIT")
    CD_UNIT
}
