// Stand-in for the KMEHR transaction code scheme names.
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CDTRANSACTIONschemes {
    @XmlEnumValue("CD-TRANSACTION-MYCARENET")
    CD_TRANSACTION_MYCARENET,
    @XmlEnumValue("CD-TRANSACTION")
    CD_TRANSACTION
}
