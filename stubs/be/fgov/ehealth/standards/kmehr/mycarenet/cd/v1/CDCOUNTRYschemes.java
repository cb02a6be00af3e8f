// Stand-in for the KMEHR code scheme CDCOUNTRY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDCOUNTRYschemes {
    @XmlEnumValue("CD-FED-COUNTRY")
    CD_FED_COUNTRY
}
