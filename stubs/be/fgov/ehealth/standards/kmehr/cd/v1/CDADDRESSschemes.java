// Stand-in for the KMEHR address code scheme names.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDADDRESSschemes {
    @XmlEnumValue("CD-ADDRESS")
    CD_ADDRESS
}
