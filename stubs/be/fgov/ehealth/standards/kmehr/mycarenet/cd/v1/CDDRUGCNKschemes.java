// Stand-in for the KMEHR code scheme CDDRUGCNK (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDDRUGCNKschemes {
    @XmlEnumValue("CD-DRUG-CNK")
    CD_DRUG_CNK
}
