// Stand-in for the KMEHR code scheme CDADDRESS (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDADDRESSschemes {
    @XmlEnumValue("CD-ADDRESS")
    CD_ADDRESS
}
