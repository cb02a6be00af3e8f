/*
 * Static helpers that build KMEHR identifiers, codes, items, transactions and whole messages, plus
 * date parsing, date formatting and id generation. The builders without a suffix fill types from
 * the plain KMEHR packages. The methods ending in 2 fill the MyCareNet KMEHR types and share
 * withValue to set scheme, scheme version and value. Messages are assembled in this order:
 * createItem2 for each item, createTransaction2 over those items, then createKmehrmessage2 around
 * the transaction.
 */
package be.evvovia.utils;

import be.evvovia.EvvoviaConstants;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.business.mycarenetdomaincommons.domain.Patient;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENT;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENTschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENT;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSTANDARD;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.PersonType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.SexType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.StandardType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TransactionType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public final class KmehrUtils {

    /**
     * Shared by parseDate and formatDate; each call builds a fresh SimpleDateFormat, so no
     * formatter instance is ever shared between threads.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private KmehrUtils() {
    }

    /**
     * Current time in the default time zone as 17 digits: four-digit year, then two digits each
     * for month, day, hour, minute and second, then three for milliseconds.
     */
    public static String getDateAsString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    /**
     * Fills a plain-KMEHR transaction code with the given scheme, scheme version and value;
     * nothing is validated.
     */
    public static CDTRANSACTION createCdTransaction(CDTRANSACTIONschemes scheme, String version, String value) {
        CDTRANSACTION cd = new CDTRANSACTION();
        cd.setS(scheme);
        cd.setSV(version);
        cd.setValue(value);
        return cd;
    }

    /**
     * Plain-KMEHR patient id with the ID_PATIENT scheme and version 1.0 fixed; only the NISS
     * varies.
     */
    public static IDPATIENT createIdPatient(String niss) {
        IDPATIENT id = new IDPATIENT();
        id.setS(IDPATIENTschemes.ID_PATIENT);
        id.setSV("1.0");
        id.setValue(niss);
        return id;
    }

    /**
     * Connector Patient carrying only the INSS; every other patient field stays unset.
     */
    public static Patient createPatient(String niss) {
        Patient patient = new Patient();
        patient.setInss(niss);
        return patient;
    }

    /**
     * Null or empty input returns null instead of throwing. Text that does not parse as yyyy-MM-dd
     * raises EvvoviaException BAD_REQUEST with "Invalid date" plus the input, which the
     * tarification test sees as 400 - Invalid date xx. SimpleDateFormat is lenient by default and
     * needs only a leading match, so 2024-02-30 rolls over to 2024-03-01 rather than failing.
     */
    public static Date parseDate(String date) {
        try {
            return StringUtils.isEmpty(date) ? null : new SimpleDateFormat(DATE_FORMAT).parse(date);
        } catch (ParseException e) {
            throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, "Invalid date " + date);
        }
    }

    /**
     * Output counterpart of parseDate: yyyy-MM-dd in the default time zone.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /**
     * Concatenates, with no separator, the epoch milliseconds in base 36 and the low 20 bits of
     * the mail object's identity hash in base 36. The hash part is one to four characters long.
     * Example: 1000 ms gives rs and a masked hash of 36 gives 10, so the id is rs10.
     */
    public static String createPublicationId(Mail mail) {
        return Long.toString(System.currentTimeMillis(), 36) + Integer.toString(System.identityHashCode(mail) & 0xFFFFF, 36);
    }

    /**
     * Here the scheme is the literal string CD-STANDARD rather than an enum, and the release goes
     * into the value.
     */
    public static StandardType createStandardType2(String sv, String release) {
        CDSTANDARD cdstandard = new CDSTANDARD();
        cdstandard.setS("CD-STANDARD");
        cdstandard.setSV(sv);
        cdstandard.setValue(release);
        StandardType standardType = new StandardType();
        standardType.setCd(cdstandard);
        return standardType;
    }

    /**
     * Common setter chain for every SchemeValue-based code or id. It returns the same object, so
     * callers can create and fill it in one expression.
     */
    private static <T extends SchemeValue> T withValue(T code, Enum<?> scheme, String sv, String value) {
        code.setS(scheme);
        code.setSV(sv);
        code.setValue(value);
        return code;
    }

    /**
     * Dentist NISS, a dot, then the 17-digit timestamp from getDateAsString, so two calls within
     * the same millisecond yield the same id.
     */
    public static String generateRequestIdForDentist(String dentistNiss) {
        return dentistNiss + "." + getDateAsString();
    }

    /**
     * SL is set after withValue because withValue covers only S, SV and value; the item,
     * transaction and folder builders in this class pass null.
     */
    public static IDKMEHR createIdKmehr2(String value, String sv, IDKMEHRschemes scheme, String sl) {
        IDKMEHR idkmehr = withValue(new IDKMEHR(), scheme, sv, value);
        idkmehr.setSL(sl);
        return idkmehr;
    }

    public static IDHCPARTY createIdhcparty2(IDHCPARTYschemes scheme, String sv, String value) {
        return withValue(new IDHCPARTY(), scheme, sv, value);
    }

    /**
     * Shares its name with the previous method. The compiler picks the overload from the scheme
     * argument's type: IDHCPARTYschemes gives an id and CDHCPARTYschemes gives a code.
     */
    public static CDHCPARTY createIdhcparty2(CDHCPARTYschemes scheme, String sv, String value) {
        return withValue(new CDHCPARTY(), scheme, sv, value);
    }

    public static be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDPATIENT createIdPatient2(String niss) {
        return withValue(new be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDPATIENT(), be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDPATIENTschemes.ID_PATIENT, "1.0", niss);
    }

    public static be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTION createCdTransaction2(be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTIONschemes scheme, String sv, String value) {
        return withValue(new be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTION(), scheme, sv, value);
    }

    /**
     * Builds one item from three parts: a KMEHR id at version 1.0, a CD-ITEM code, and one content
     * holding a single CDCONTENT whose scheme is the caller's string at version 1.0.
     */
    public static ItemType createItem2(String id, String cd, String contentScheme, String value) {
        CDCONTENT cdcontent = new CDCONTENT();
        cdcontent.setS(contentScheme);
        cdcontent.setSV("1.0");
        cdcontent.setValue(value);
        ContentType content = new ContentType();
        content.getCds().add(cdcontent);
        ItemType item = new ItemType();
        item.getIds().add(createIdKmehr2(id, "1.0", IDKMEHRschemes.ID_KMEHR, null));
        item.getCds().add(withValue(new CDITEM(), CDITEMschemes.CD_ITEM, "1.0", cd));
        item.getContents().add(content);
        return item;
    }

    public static TransactionType createTransaction2(String cd, List<ItemType> items) {
        // Taken once so the transaction's date and time come from the same instant.
        DateTime now = DateTime.now();
        TransactionType transaction = new TransactionType();
        // The id is fixed at 1, so every transaction built here carries the same id;
        // createKmehrmessage2 does the same for its folder.
        transaction.getIds().add(createIdKmehr2("1", "1.0", IDKMEHRschemes.ID_KMEHR, null));
        transaction.getCds().add(createCdTransaction2(be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTIONschemes.CD_TRANSACTION, "1.0", cd));
        transaction.setDate(now);
        transaction.setTime(now);
        // Marked complete and validated unconditionally.
        transaction.setIscomplete(true);
        transaction.setIsvalidated(true);
        transaction.getItem().addAll(items);
        return transaction;
    }

    /**
     * Wraps the transaction in a single folder whose patient has only the NISS id and sex; no
     * message header is set here.
     */
    public static Kmehrmessage createKmehrmessage2(String niss, SexType sex, TransactionType transaction) {
        PersonType patient = new PersonType();
        patient.getIds().add(createIdPatient2(niss));
        patient.setSex(sex);
        FolderType folder = new FolderType();
        folder.getIds().add(createIdKmehr2("1", "1.0", IDKMEHRschemes.ID_KMEHR, null));
        folder.setPatient(patient);
        folder.getTransactions().add(transaction);
        Kmehrmessage kmehrmessage = new Kmehrmessage();
        kmehrmessage.getFolders().add(folder);
        return kmehrmessage;
    }
}
