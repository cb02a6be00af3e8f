// Stand-in for the KMEHR values of CD-LIFECYCLE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Lacks the value() and fromValue() methods of the generated JAXB enum.
 */
@XmlEnum
public enum CDLIFECYCLEvalues {
    @XmlEnumValue("prescribed")
    PRESCRIBED
}
