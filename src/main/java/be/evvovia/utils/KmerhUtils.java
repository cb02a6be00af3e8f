package be.evvovia.utils;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSTANDARD;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDPATIENT;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDPATIENTschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.StandardType;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class KmerhUtils {

    private KmerhUtils() {
    }

    public static String getDateAsString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    public static StandardType createStandardType2(String sv, String release) {
        CDSTANDARD cdstandard = new CDSTANDARD();
        cdstandard.setS("CD-STANDARD");
        cdstandard.setSV(sv);
        cdstandard.setValue(release);
        StandardType standardType = new StandardType();
        standardType.setCd(cdstandard);
        return standardType;
    }

    public static String generateRequestIdForDentist(String dentistNiss) {
        return dentistNiss + "." + getDateAsString();
    }

    public static IDKMEHR createIdKmerhr2(String value, String sv, IDKMEHRschemes scheme, String sl) {
        IDKMEHR idkmehr = new IDKMEHR();
        idkmehr.setS(scheme);
        idkmehr.setSV(sv);
        idkmehr.setSL(sl);
        idkmehr.setValue(value);
        return idkmehr;
    }

    public static IDHCPARTY createIdhcparty2(IDHCPARTYschemes scheme, String sv, String value) {
        IDHCPARTY idhcparty = new IDHCPARTY();
        idhcparty.setS(scheme);
        idhcparty.setSV(sv);
        idhcparty.setValue(value);
        return idhcparty;
    }

    public static CDHCPARTY createIdhcparty2(CDHCPARTYschemes scheme, String sv, String value) {
        CDHCPARTY cdhcparty = new CDHCPARTY();
        cdhcparty.setS(scheme);
        cdhcparty.setSV(sv);
        cdhcparty.setValue(value);
        return cdhcparty;
    }

    public static IDPATIENT createIdPatient2(String niss) {
        IDPATIENT idpatient = new IDPATIENT();
        idpatient.setS(IDPATIENTschemes.ID_PATIENT);
        idpatient.setSV("1.0");
        idpatient.setValue(niss);
        return idpatient;
    }

    public static CDTRANSACTION createCdTransaction2(CDTRANSACTIONschemes scheme, String sv, String value) {
        CDTRANSACTION cdtransaction = new CDTRANSACTION();
        cdtransaction.setS(scheme);
        cdtransaction.setSV(sv);
        cdtransaction.setValue(value);
        return cdtransaction;
    }
}
