package be.evvovia.utils;

import be.evvovia.EvvoviaConstants;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.business.mycarenetdomaincommons.domain.Patient;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENT;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENTschemes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class KmerhUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private KmerhUtils() {
    }

    public static String getDateAsString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    public static CDTRANSACTION createCdTransaction(CDTRANSACTIONschemes scheme, String version, String value) {
        CDTRANSACTION cd = new CDTRANSACTION();
        cd.setS(scheme);
        cd.setSV(version);
        cd.setValue(value);
        return cd;
    }

    public static IDPATIENT createIdPatient(String niss) {
        IDPATIENT id = new IDPATIENT();
        id.setS(IDPATIENTschemes.ID_PATIENT);
        id.setSV("1.0");
        id.setValue(niss);
        return id;
    }

    public static Patient createPatient(String niss) {
        Patient patient = new Patient();
        patient.setInss(niss);
        return patient;
    }

    public static Date parseDate(String date) {
        try {
            return StringUtils.isEmpty(date) ? null : new SimpleDateFormat(DATE_FORMAT).parse(date);
        } catch (ParseException e) {
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, "Invalid date " + date);
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    public static String createPublicationId(Mail mail) {
        return Long.toString(System.currentTimeMillis(), 36) + Integer.toString(System.identityHashCode(mail) & 0xFFFFF, 36);
    }
}
