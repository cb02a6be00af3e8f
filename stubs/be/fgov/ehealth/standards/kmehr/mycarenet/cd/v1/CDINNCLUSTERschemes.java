// Stand-in for the KMEHR code scheme CDINNCLUSTER (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDINNCLUSTERschemes {
    @XmlEnumValue("CD-INNCLUSTER")
    CD_INNCLUSTER
}
