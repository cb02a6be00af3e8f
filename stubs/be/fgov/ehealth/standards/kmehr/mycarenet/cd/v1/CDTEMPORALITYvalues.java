// Stand-in for the KMEHR values of CD-TEMPORALITY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Lacks the value() and fromValue() methods of the generated JAXB enum.
 */
@XmlEnum
public enum CDTEMPORALITYvalues {
    @XmlEnumValue("acute")
    ACUTE,
    @XmlEnumValue("chronic")
    CHRONIC,
    @XmlEnumValue("oneshot")
    ONESHOT,
    @XmlEnumValue("subacute")
    SUBACUTE
}
