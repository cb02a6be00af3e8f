// Stand-in for the KMEHR code scheme CDTRANSACTION (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDTRANSACTIONschemes {
    @XmlEnumValue("CD-TRANSACTION")
    CD_TRANSACTION
}
