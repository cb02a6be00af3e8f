// Stand-in for the KMEHR values of CD-DAYPERIOD (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Unlike the library enum, this stub lacks value() and fromValue(String); the XML text comes only
 * from the annotations.
 */
@XmlEnum
public enum CDDAYPERIODvalues {
    @XmlEnumValue("afterbreakfast")
    AFTERBREAKFAST,
    @XmlEnumValue("afterdinner")
    AFTERDINNER,
    @XmlEnumValue("afterlunch")
    AFTERLUNCH,
    @XmlEnumValue("aftermeal")
    AFTERMEAL,
    @XmlEnumValue("afternoon")
    AFTERNOON,
    @XmlEnumValue("beforebreakfast")
    BEFOREBREAKFAST,
    @XmlEnumValue("beforedinner")
    BEFOREDINNER,
    @XmlEnumValue("beforelunch")
    BEFORELUNCH,
    @XmlEnumValue("betweenbreakfastandlunch")
    BETWEENBREAKFASTANDLUNCH,
    @XmlEnumValue("betweendinnerandsleep")
    BETWEENDINNERANDSLEEP,
    @XmlEnumValue("betweenlunchanddinner")
    BETWEENLUNCHANDDINNER,
    @XmlEnumValue("betweenmeals")
    BETWEENMEALS,
    @XmlEnumValue("duringbreakfast")
    DURINGBREAKFAST,
    @XmlEnumValue("duringdinner")
    DURINGDINNER,
    @XmlEnumValue("duringlunch")
    DURINGLUNCH,
    @XmlEnumValue("evening")
    EVENING,
    @XmlEnumValue("morning")
    MORNING,
    @XmlEnumValue("night")
    NIGHT,
    @XmlEnumValue("thehourofsleep")
    THEHOUROFSLEEP
}
