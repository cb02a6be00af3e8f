package be.evvovia.utils;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENT;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENTschemes;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class KmerhUtils {

    private KmerhUtils() {
    }

    public static String getDateAsString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    public static IDPATIENT createIdPatient(String niss) {
        IDPATIENT id = new IDPATIENT();
        id.setS(IDPATIENTschemes.ID_PATIENT);
        id.setSV("1.0");
        id.setValue(niss);
        return id;
    }

    public static CDTRANSACTION createCdTransaction(CDTRANSACTIONschemes scheme, String sv, String value) {
        CDTRANSACTION cd = new CDTRANSACTION();
        cd.setS(scheme);
        cd.setSV(sv);
        cd.setValue(value);
        return cd;
    }
}
