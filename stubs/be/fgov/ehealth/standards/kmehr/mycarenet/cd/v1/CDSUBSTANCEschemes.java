// Stand-in for the KMEHR code scheme CDSUBSTANCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDSUBSTANCEschemes {
    @XmlEnumValue("CD-SUBSTANCE-CNK")
    CD_SUBSTANCE_CNK
}
