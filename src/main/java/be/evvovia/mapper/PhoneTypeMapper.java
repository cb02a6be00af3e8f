/*
 * Builds a KMEHR telecom entry for a number and tags it with two codes: an address code always set
 * to work, and a telecom code taken from the Type enum.
 */
package be.evvovia.mapper;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTELECOM;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTELECOMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TelecomType;

public class PhoneTypeMapper {

    public TelecomType map2(Type type, String number) {
        TelecomType telecomType = new TelecomType();
        telecomType.getCds().add(createCd(CDTELECOMschemes.CD_ADDRESS, "work"));
        // The enum name is lower-cased, so MOBILE gives "mobile" and PHONE gives "phone".
        telecomType.getCds().add(createCd(CDTELECOMschemes.CD_TELECOM, type.name().toLowerCase()));
        telecomType.setTelecomnumber(number);
        return telecomType;
    }

    private CDTELECOM createCd(CDTELECOMschemes scheme, String value) {
        CDTELECOM cdtelecom = new CDTELECOM();
        cdtelecom.setS(scheme);
        cdtelecom.setSV("1.0");
        cdtelecom.setValue(value);
        return cdtelecom;
    }

    public static enum Type {PHONE, MOBILE}
}
