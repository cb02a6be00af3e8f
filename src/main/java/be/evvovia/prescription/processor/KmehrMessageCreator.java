/*
 * Builds KMEHR prescription messages from a PrescriptionRequest, either one message holding every
 * medication or one message per medication. getKmehrmessage fills the header with the standard,
 * identifiers, timestamps, sender, expiry, external source and a fixed recipient, then adds one
 * folder. The folder carries the patient and one transaction, the transaction carries the author
 * and one heading, and the heading carries one item per medication. Small helpers produce each
 * item's content, quantity, posology, frequency, day period and regimen, returning null or
 * skipping a field when the input is blank. The prefix and unit lookup tables are filled in the
 * constructor and only read afterwards.
 */
package be.evvovia.prescription.processor;

import be.evvovia.VersionHelper;
import be.evvovia.dagger.Configuration;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.DayPeriodMapper;
import be.evvovia.mapper.PeriodicityTypeMapper;
import be.evvovia.mapper.PhoneTypeMapper;
import be.evvovia.mapper.SexMapper;
import be.evvovia.mapper.TemporalityMapper;
import be.evvovia.prescription.model.Frequency;
import be.evvovia.prescription.model.Medication;
import be.evvovia.prescription.model.PrescriptionRequest;
import be.evvovia.prescription.model.Quantity;
import be.evvovia.prescription.model.impl.MedicationImpl;
import be.evvovia.prescription.model.impl.PrescriptionRequestImpl;
import be.evvovia.prescription.model.impl.RegimenImpl;
import be.evvovia.utils.CnkNumber;
import be.evvovia.utils.KmehrUtils;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDDRUGCNK;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDDRUGCNKschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDEXTERNALSOURCE;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDEXTERNALSOURCEschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHEADING;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHEADINGschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDINNCLUSTER;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDINNCLUSTERschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDLIFECYCLE;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDLIFECYCLEvalues;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDQUANTITYPREFIX;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDQUANTITYPREFIXvalues;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSUBSTANCE;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSUBSTANCEschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTIMEUNIT;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTIMEUNITschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDUNIT;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDUNITschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1.TextType;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AdministrationquantityType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AuthorType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.CompoundType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.CompoundprescriptionType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.DateType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.DayperiodType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Daytime;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.DurationType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Externalsource;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.FrequencyType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.GalenicformType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HeaderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HeadingType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.LifecycleType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.MedicinalProductType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.MomentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.PersonType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Posology;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.QuantityType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Quantityprefix;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.RecipientType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Regimen;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.SenderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Source;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.SubstanceType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Substanceproduct;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TimeunitType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TransactionType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.UnitType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.namespace.QName;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Managed as a singleton by injection; across calls it keeps only the mappers, the lookup tables,
 * the version helper and the FR field set up at construction.
 */
@Named
@Singleton
public class KmehrMessageCreator {

    /**
     * Scheme version written both on the CNK drug code of a medicament and on the INN cluster code
     * of a DCI substance product.
     */
    public static final String DB_VERSION = "2016-11";


    private final Configuration configuration;
    private final AddressMapper addressMapper;
    private final DayPeriodMapper dayPeriodMapper;
    private final PeriodicityTypeMapper periodicityTypeMapper;
    private final PhoneTypeMapper phoneTypeMapper;
    private final SexMapper sexMapper;
    private final TemporalityMapper temporalityMapper;
    /**
     * Maps domain quantity prefixes to KMEHR prefix values; a prefix without an entry here is
     * written with a null code value.
     */
    private final Map<Quantity.Prefix, CDQUANTITYPREFIXvalues> cdquantityprefiXvaluesMap;
    /**
     * Unit symbols written into the CD-UNIT code; a unit without an entry here is written with a
     * null code value.
     */
    private final Map<Quantity.Unit, String> cdUnitValues;
    /**
     * Supplies scheme and release versions looked up by key, such as "release", "CD_HCPARTY",
     * "CD_QUANTITYPREFIX", "ID_KMEHR" and "CD_TRANSACTION"; the header also passes the standard
     * version "1.28" as a literal.
     */
    private final VersionHelper.Version versionHelper = new VersionHelper.Version("1.28");

    /**
     * Language put on every CNK-coded compound substance, whatever language the request carries.
     */
    String FR = "fr";

    /**
     * Only the configuration, address, day-period and sex mappers are injected; the periodicity,
     * temporality and phone mappers are created directly below, so injection cannot replace them.
     */
    @Inject
    public KmehrMessageCreator(Configuration configuration, AddressMapper addressMapper,DayPeriodMapper dayPeriodMapper, SexMapper sexMapper) {
        this.configuration = configuration;
        this.addressMapper = addressMapper;
        this.dayPeriodMapper = dayPeriodMapper;

        this.sexMapper = sexMapper;
        // Both tables are filled once here and no later call changes them.
        cdquantityprefiXvaluesMap = new HashMap<>();
        cdquantityprefiXvaluesMap.put(Quantity.Prefix.Ad, CDQUANTITYPREFIXvalues.AD);
        cdquantityprefiXvaluesMap.put(Quantity.Prefix.anaPartesAequales, CDQUANTITYPREFIXvalues.ANA);
        cdquantityprefiXvaluesMap.put(Quantity.Prefix.anaPartesAequalesAd, CDQUANTITYPREFIXvalues.ANAAD);
        cdquantityprefiXvaluesMap.put(Quantity.Prefix.QuantumSatis, CDQUANTITYPREFIXvalues.QS);

        cdUnitValues = new HashMap<>();
        cdUnitValues.put(Quantity.Unit.mg, "mg");
        cdUnitValues.put(Quantity.Unit.kg, "kg");
        cdUnitValues.put(Quantity.Unit.ml, "ml");
        cdUnitValues.put(Quantity.Unit.l, "l");
        cdUnitValues.put(Quantity.Unit.percent, "%");
        cdUnitValues.put(Quantity.Unit.g, "g");
        cdUnitValues.put(Quantity.Unit.mcg, "mcg");

        periodicityTypeMapper = new PeriodicityTypeMapper();
        temporalityMapper = new TemporalityMapper();
        phoneTypeMapper = new PhoneTypeMapper();
    }

    /**
     * Builds one message holding every medication of the request. The header date and time share
     * one instant, while the transaction later reads its own DateTime.now(), so the two can differ
     * slightly. The first id is derived from the dentist NISS through KmehrUtils; the second is a
     * random UUID scoped to the program name, so two messages built from the same request still
     * differ there.
     */
    public Kmehrmessage getKmehrmessage(PrescriptionRequest prescriptionRequest) throws DatatypeConfigurationException {
        Kmehrmessage kmehrmessage = new Kmehrmessage();
        kmehrmessage.setHeader(new HeaderType());
        HeaderType header = kmehrmessage.getHeader();
        header.setStandard(KmehrUtils.createStandardType2("1.28", versionHelper.get("release")));
        header.getIds().add(KmehrUtils.createIdKmehr2(KmehrUtils.generateRequestIdForDentist(prescriptionRequest.getDentistNiss()), "1.0", IDKMEHRschemes.ID_KMEHR, null));
        header.getIds().add(KmehrUtils.createIdKmehr2(UUID.randomUUID().toString(), "1.0", IDKMEHRschemes.LOCAL, configuration.getProgramName()));
        DateTime now = DateTime.now();
        header.setDate(now);
        header.setTime(now);
        header.setSender(createSender(prescriptionRequest));
        // expirationDate is called again for the transaction; without an end date each call reads
        // the clock separately.
        header.setExpirationdate(expirationDate(prescriptionRequest));
        header.setExternalsource(createExternalSource());
        // The recipient is a fixed organisation party with its own id and type code; nothing in it
        // comes from the request.
        RecipientType value = new RecipientType();
        HcpartyType value1 = new HcpartyType();
        value1.setName("Recip-e");
        value1.getIds().add(KmehrUtils.createIdhcparty2(IDHCPARTYschemes.ID_HCPARTY, "1.0", "RECIPE"));
        value1.getCds().add(KmehrUtils.createIdhcparty2(CDHCPARTYschemes.CD_HCPARTY, versionHelper.get("CD_HCPARTY"), "orgpublichealth"));
        value.getHcparties().add(value1);
        header.getRecipients().add(value);
        kmehrmessage.getFolders().add(createFolder(prescriptionRequest));

        return kmehrmessage;
    }

    private Externalsource createExternalSource() {
        Externalsource value = new Externalsource();
        value.getSources().add(createSource());
        return value;
    }

    /**
     * Declares one local external source with fixed version and code strings; nothing here depends
     * on the request.
     */
    private Source createSource() {
        Source source=new Source();
        source.setVersion("E20200115");
        CDEXTERNALSOURCE cdExternalSource=new CDEXTERNALSOURCE();
        cdExternalSource.setSV("1.0");
        cdExternalSource.setS(CDEXTERNALSOURCEschemes.LOCAL);
        cdExternalSource.setValue("samv2");
        source.getCds().add(cdExternalSource);
        return source;
    }

    /**
     * The folder id is always "1" since each message holds one folder. The birth date goes through
     * getTime, so a blank value gives a date element holding null and a malformed one throws.
     */
    private FolderType createFolder(PrescriptionRequest prescriptionRequest) throws DatatypeConfigurationException {
        FolderType folderType = new FolderType();
        folderType.getIds().add(KmehrUtils.createIdKmehr2("1", "1.0", IDKMEHRschemes.ID_KMEHR, null));
        PersonType patient = new PersonType();
        folderType.setPatient(patient);
        patient.getIds().add(KmehrUtils.createIdPatient2(prescriptionRequest.getNiss()));
        patient.getFirstnames().add(prescriptionRequest.getPatientFirstName());
        DateType dateType = new DateType();
        dateType.setDate(getTime(prescriptionRequest.getBirthDate()));
        patient.setBirthdate(dateType);
        patient.setFamilyname(prescriptionRequest.getPatientLastName());
        patient.setSex(sexMapper.map2(prescriptionRequest.getPatientSex()));
        folderType.getTransactions().add(getTransationType(prescriptionRequest));
        return folderType;
    }

    /**
     * Wraps a value as an element with the given local name and no namespace, typed by the value's
     * runtime class; getClass is called on the value, so it must be non-null. getRegimen uses this
     * to put different element kinds into one list.
     */
    private <T> JAXBElement<T> createJaxb(String localPart, T value) {
        QName qName = new QName("", localPart, "");
        return new JAXBElement<>(qName, (Class<T>) value.getClass(), JAXBElement.GlobalScope.class, value);
    }

    /**
     * Every item gets the PRESCRIBED lifecycle; the scheme here is a plain string rather than an
     * enum constant.
     */
    private LifecycleType createLifeCyclePrescribed() {
        LifecycleType lifecycleType = new LifecycleType();
        CDLIFECYCLE cdlifecycle = new CDLIFECYCLE();
        cdlifecycle.setS("CD-LIFECYCLE");
        cdlifecycle.setSV("1.0");
        cdlifecycle.setValue(CDLIFECYCLEvalues.PRESCRIBED);
        lifecycleType.setCd(cdlifecycle);
        return lifecycleType;
    }

    /**
     * The sender party holds ids, type code and name only; address and telecoms are added just to
     * the separate author party in getTransationType.
     */
    private SenderType createSender(PrescriptionRequest prescriptionRequest) {
        SenderType value = new SenderType();
        value.getHcparties().add(getDentistHcParty(prescriptionRequest));
        return value;
    }

    /**
     * Chooses the content by medication type, treating a null type as MEDICAMENT. The MEDICAMENT
     * and DCI branches ignore the language argument; only the magistral branch uses it, for its
     * texts. Any other type reaches default and leaves the content empty.
     */
    private ContentType createSpecificSubstanceMedoc(Medication substanceImpl, final String language) {
        ContentType contentType = new ContentType();
        switch (substanceImpl.getType() == null ? Medication.Type.MEDICAMENT : substanceImpl.getType()) {
            case MEDICAMENT:
                contentType.setMedicinalproduct(processMedicament(substanceImpl));
                break;
            case DCI:
                contentType.setSubstanceproduct(getSubstanceproduct(substanceImpl));
                break;
            case MAGISTRALE:
                CompoundprescriptionType compoundprescriptionType = new CompoundprescriptionType();
                compoundprescriptionType.setL(language);

                // les substances ou le texte
                if (CollectionUtils.isNotEmpty(substanceImpl.getSubstances())) {

                    // When substances are listed, the free magistral text is not written at all;
                    // the text is used only when the substance list is null or empty.
                    for (Medication smimpl : substanceImpl.getSubstances()) {

                        CompoundType compoundType = new CompoundType();
                        // getQuantity returns null for a missing quantity or blank amount, so a
                        // compound can carry a prefix with no quantity, for example a QuantumSatis
                        // substance without a decimal.
                        compoundType.setQuantity(getQuantity(smimpl.getQuantity()));
                        // The prefix is added only when the substance has both a quantity object
                        // and a prefix; the quantity's decimal may still be blank.
                        if (smimpl.getQuantity() != null && smimpl.getQuantity().getPrefix() != null) {
                            Quantityprefix quantityprefix = new Quantityprefix();
                            CDQUANTITYPREFIX cdquantityprefix = new CDQUANTITYPREFIX();
                            cdquantityprefix.setS("CD-QUANTITYPREFIX");
                            cdquantityprefix.setSV(versionHelper.get("CD_QUANTITYPREFIX"));
                            cdquantityprefix.setValue(cdquantityprefiXvaluesMap.get(smimpl.getQuantity().getPrefix()));
                            quantityprefix.setCd(cdquantityprefix);
                            compoundType.setQuantityprefix(quantityprefix);
                        }

                        // sans CNK, la substance est donnee par son nom
                        SubstanceType substanceType = new SubstanceType();
                        if (isEmpty(smimpl.getCnk())) {
                            substanceType.setSubstancename(smimpl.getName());
                        } else {
                            // The CNK is normalised through CnkNumber before being written, and
                            // the substance name travels alongside as the display name.
                            CDSUBSTANCE cdsubstance = new CDSUBSTANCE();
                            cdsubstance.setSV("1.0");
                            cdsubstance.setL(FR);
                            cdsubstance.setS(CDSUBSTANCEschemes.CD_SUBSTANCE_CNK);
                            cdsubstance.setDN(smimpl.getName());
                            cdsubstance.setValue(CnkNumber.createFrom(smimpl.getCnk()).toFormattedString());
                            substanceType.setCd(cdsubstance);
                        }
                        compoundType.setSubstance(substanceType);
                        compoundprescriptionType.getCompound().add(compoundType);
                    }

                } else if (isNotEmpty(substanceImpl.getCompoundPrescription())) {
                    // Reached only with no substances; if this text is blank as well, the compound
                    // prescription ends up with neither compounds nor text.
                    TextType textType=getTextType(substanceImpl.getCompoundPrescription(), language);
                    compoundprescriptionType.getMagistraltext().add(textType);
                }

                // The galenic form is written only as free text in the request language, and only
                // when that text is non-blank.
                if (substanceImpl.getGalenicform()!=null &&isNotEmpty(substanceImpl.getGalenicform().getFreeText())) {
                    GalenicformType galenicformType=new GalenicformType();
                    TextType galenicformtext = getTextType(substanceImpl.getGalenicform().getFreeText(), language);
                    galenicformType.setGalenicformtext(galenicformtext);
                    compoundprescriptionType.getGalenicform().add(galenicformType);
                }
                contentType.setCompoundprescription(compoundprescriptionType);
                break;
            default:
                break;
        }
        return contentType;
    }

    /**
     * Returning null lets getItems skip the day period instead of adding a null entry to the list.
     */
    private DayperiodType getDayperiodType(Medication substanceImpl) {
        if (substanceImpl.getDayPeriod()==null) {
            return null;
        }
        return dayPeriodMapper.map2(substanceImpl.getDayPeriod());
    }

    /**
     * Accepts a comma or a dot as decimal separator: "2,5" becomes 2.5. Every comma is replaced,
     * so "1,000,5" becomes "1.000.5" and fails to parse. Blank input gives null; unparsable input
     * is rethrown as IllegalArgumentException naming the text.
     */
    private BigDecimal getDecimal(String decimal) {
        try {
            return isNotEmpty(decimal) ? new BigDecimal(decimal.replaceAll(",", ".")) : null;

        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid format " + decimal);
        }
    }

    /**
     * Builds a new party on each call, with NIHII and NISS as ids, the dentist type code and a
     * name made of the trimmed last name, a space and the trimmed first name. Because each call
     * returns a fresh object, adding address and telecoms to the author party leaves the sender
     * unchanged.
     */
    private HcpartyType getDentistHcParty(PrescriptionRequest prescriptionRequest) {
        HcpartyType value = new HcpartyType();
        value.getIds().add(KmehrUtils.createIdhcparty2(IDHCPARTYschemes.ID_HCPARTY, "1.0", prescriptionRequest.getDentistNihii()));
        value.getIds().add(KmehrUtils.createIdhcparty2(IDHCPARTYschemes.INSS, "1.0", prescriptionRequest.getDentistNiss()));
        value.getCds().add(KmehrUtils.createIdhcparty2(CDHCPARTYschemes.CD_HCPARTY, "1.3", "persdentist"));
        value.setName(StringUtils.trim(prescriptionRequest.getDentistLastName()) + " " + StringUtils.trim(prescriptionRequest.getDentistFirstName()));
        return value;
    }


    /**
     * Free text takes precedence over a coded periodicity; when both are missing the result is an
     * empty FrequencyType, not null, so any non-null Frequency yields a frequency element.
     */
    private FrequencyType getFrequency(Frequency frequency, final String language) {

        if (frequency == null) {
            return null;
        }

        FrequencyType value = new FrequencyType();
        String freeText = frequency.getFreeText();
        if (isNotEmpty(freeText)) {

            TextType textType = getTextType(freeText, language);
            value.setText(textType);
        } else {
            if (frequency.getCode() != null) {
                value.setPeriodicity(periodicityTypeMapper.map2(frequency.getCode()));
            }
        }
        return value;
    }

    /**
     * The single heading has id "1", the code "prescription", and holds all items of the request.
     */
    private HeadingType getHeading(PrescriptionRequest prescriptionRequest) throws DatatypeConfigurationException {
        HeadingType value = new HeadingType();
        value.getIds().add(KmehrUtils.createIdKmehr2("1", "1.0", IDKMEHRschemes.ID_KMEHR, null));
        CDHEADING cdHeading = new CDHEADING();
        cdHeading.setS(CDHEADINGschemes.CD_HEADING);
        cdHeading.setSV("1.1");
        cdHeading.setValue("prescription");
        value.getCds().add(cdHeading);
        value.getItem().addAll(getItems(prescriptionRequest));
        return value;
    }

    /**
     * Builds one item per medication in list order, with ids "1", "2" and so on from the loop
     * index, so ids restart at 1 in each message. All items share one delivery date: the request's
     * execution date when set, otherwise the current time.
     */
    private Collection<? extends ItemType> getItems(PrescriptionRequest prescriptionRequest) throws DatatypeConfigurationException {
        List<ItemType> itemTypes = new ArrayList<>(prescriptionRequest.getMedications().size());
        DateTime delivery = DateTime.now();

        // A blank execution date parses to null and keeps the current time; a malformed one throws
        // from getTime.
        if ( getTime(prescriptionRequest.getDateOfExecution()) != null) {
            delivery = getTime(prescriptionRequest.getDateOfExecution());
        }

        for (int i = 0; i < prescriptionRequest.getMedications().size(); i++) {
            Medication medication = prescriptionRequest.getMedications().get(i);
            ItemType itemType = new ItemType();
            itemType.getIds().add(KmehrUtils.createIdKmehr2(String.valueOf(i + 1), "1.0", IDKMEHRschemes.ID_KMEHR, null));
            CDITEM cditem = new CDITEM();
            cditem.setValue("medication");
            cditem.setS(CDITEMschemes.CD_ITEM);
            cditem.setSV("1.1");
            itemType.getCds().add(cditem);
            itemType.setLifecycle(createLifeCyclePrescribed());
            itemType.setDeliverydate(delivery);

            // Begin and end moments are set only when non-blank and use the same day-month-year
            // digit format as getTime.
            if (isNotEmpty(medication.getBeginMoment())) {
                MomentType momentTypeStart = new MomentType();
                momentTypeStart.setDate(getTime(medication.getBeginMoment()));
                itemType.setBeginmoment(momentTypeStart);
            }

            if (isNotEmpty(medication.getEndMoment())) {
                MomentType momentTypeEnd = new MomentType();
                momentTypeEnd.setDate(getTime(medication.getEndMoment()));
                itemType.setEndmoment(momentTypeEnd);
            }

            if (medication.getTemporality() != null) {
                itemType.setTemporality(temporalityMapper.map2(medication.getTemporality()));
            }

            itemType.getContents().add(createSpecificSubstanceMedoc(medication, prescriptionRequest.getLanguage()));

            // The duration is always expressed in days; the request gives only the number, such as
            // "7" or "7,5", which getDecimal parses.
            if (isNotEmpty(medication.getDuration())) {
                DurationType durationType = new DurationType();
                durationType.setDecimal(getDecimal(medication.getDuration()));
                TimeunitType timeunitType = new TimeunitType();

                CDTIMEUNIT cdtimeunit = new CDTIMEUNIT();
                cdtimeunit.setS(CDTIMEUNITschemes.CD_TIMEUNIT);
                cdtimeunit.setSV("2.1");
                cdtimeunit.setValue("d");

                timeunitType.setCd(cdtimeunit);
                durationType.setUnit(timeunitType);
                itemType.setDuration(durationType);
            }
            // Helpers that return null leave the element absent: no quantity without an amount, no
            // posology without text, no frequency without a Frequency, no regimen without entries.
            itemType.setQuantity(getQuantity(medication.getQuantity()));
            itemType.setPosology(getPosology(medication.getPosology(), prescriptionRequest.getLanguage()));
            itemType.setFrequency(getFrequency(medication.getFrequency(), prescriptionRequest.getLanguage()));
            DayperiodType dayperiodItemTypes=getDayperiodType(medication);
            if (dayperiodItemTypes!=null) {
               itemType.getDayperiods().add(dayperiodItemTypes);
            }
            itemType.setRegimen(getRegimen(medication.getRegimens()));


            // The patient instruction is written only when non-blank, in the request language.
            if (isNotEmpty(medication.getInstructionForPatient())) {
                TextType instructionForPatient = getTextType(medication.getInstructionForPatient(), prescriptionRequest.getLanguage());
                itemType.setInstructionforpatient(instructionForPatient);
            }
            itemTypes.add(itemType);
        }
        return itemTypes;
    }

    /**
     * Returns null for blank text, so the item carries no posology element.
     */
    private Posology getPosology(String text, final String language) {
        if (isNotEmpty(text)) {
            Posology value = new Posology();
            TextType textType = getTextType(text, language);
            value.setText(textType);
            return value;
        }

        return null;
    }

    /**
     * Returns null when there is no quantity or its amount is blank, and any unit is then dropped
     * too. The unit is optional: amount "10" with unit ml gives 10 with the code value "ml", while
     * "10" without a unit gives a bare 10.
     */
    private QuantityType getQuantity(Quantity quantity) {
        if (quantity != null) {
            BigDecimal decimal = getDecimal(quantity.getDecimal());
            if (decimal != null) {
                QuantityType quantityType = new QuantityType();
                quantityType.setDecimal(decimal);
                if (quantity.getUnit() != null) {
                    UnitType value = new UnitType();
                    CDUNIT cdunit=new CDUNIT();
                    value.setCd(cdunit);
                    cdunit.setSV("1.7");
                    cdunit.setS(CDUNITschemes.CD_UNIT);
                    cdunit.setValue(cdUnitValues.get(quantity.getUnit()));
                    quantityType.setUnit(value);
                }
                return quantityType;
            }
        }
        return null;
    }

    /**
     * Flattens all regimen entries into one list of mixed elements; for each entry the order is
     * optional day number, optional day time, then the quantity. An entry with day number 1, a day
     * period and amount 2 adds three elements in that order, and the quantity element is added
     * even when the amount is null. The list keeps no grouping other than this order.
     */
    private Regimen getRegimen(List<RegimenImpl> regimens) {
        if (CollectionUtils.isNotEmpty(regimens)) {
            Regimen regimenType = new Regimen();
            for (RegimenImpl regimenImpl : regimens) {
                AdministrationquantityType quantityType=new AdministrationquantityType();
                quantityType.setDecimal(regimenImpl.getNombre());
                if (regimenImpl.getDayNumber() != null) {
                    regimenType.getDaynumbersAndQuantitiesAndDates().add(createJaxb("daynumber", regimenImpl.getDayNumber()));
                }

                if (regimenImpl.getDayPeriod() != null) {
                    Daytime daytime=new Daytime();
                    daytime.setDayperiod(dayPeriodMapper.map2(regimenImpl.getDayPeriod()));
                    regimenType.getDaynumbersAndQuantitiesAndDates().add(createJaxb("daytime", daytime));
                }
                regimenType.getDaynumbersAndQuantitiesAndDates().add(createJaxb("quantity", quantityType));
            }
            return regimenType;
        }
        return null;
    }

    /**
     * The trimmed name becomes the intended name, and the medication's CNK field, normalised
     * through CnkNumber, becomes the INN cluster code tagged with DB_VERSION.
     */
    private Substanceproduct getSubstanceproduct(Medication substanceImpl) {
        Substanceproduct substanceproduct = new Substanceproduct();
        substanceproduct.setIntendedname(StringUtils.trim(substanceImpl.getName()));


        CDINNCLUSTER cdinncluster = new CDINNCLUSTER();
        cdinncluster.setS(CDINNCLUSTERschemes.CD_INNCLUSTER);
        cdinncluster.setSV(DB_VERSION);
        cdinncluster.setValue(CnkNumber.createFrom(substanceImpl.getCnk()).toFormattedString());
        substanceproduct.setIntendedcd(cdinncluster);


        return substanceproduct;
    }

    /**
     * Pairs the text with the given language; neither value is checked or trimmed.
     */
    private TextType getTextType(String text, final String language)
    {
        TextType textType = new TextType();
        textType.setL(language);
        textType.setValue(text);
        return textType;
    }

    /**
     * Parses two-digit day, two-digit month and four-digit year with no separators into a DateTime
     * at the start of that day in the default time zone. Null or blank gives null; any other
     * mismatch makes Joda-Time throw IllegalArgumentException. A new formatter is built on every
     * call.
     */
    private DateTime getTime(String date) {

        if ((date == null) || date.trim().isEmpty()) {
            return null;
        }

        final DateTimeFormatter dtf = DateTimeFormat.forPattern("ddMMyyyy");
        return dtf.parseDateTime(date);
    }

    /**
     * The transaction is dated now, has id "1", is marked complete and validated, and is typed
     * pharmaceuticalprescription. Its author is a fresh dentist party extended with the address
     * and with the phone and mobile numbers when non-blank, phone first. The heading with all
     * items is added last.
     */
    private TransactionType getTransationType(PrescriptionRequest prescriptionRequest) throws DatatypeConfigurationException {
        DateTime dateTime = DateTime.now();
        TransactionType transactionType = new TransactionType();
        transactionType.setTime(dateTime);
        transactionType.setDate(dateTime);
        transactionType.getIds().add(KmehrUtils.createIdKmehr2("1", versionHelper.get("ID_KMEHR"), IDKMEHRschemes.ID_KMEHR, null));
        transactionType.setIscomplete(true);
        transactionType.setIsvalidated(true);

        DateTime expirationDate=expirationDate(prescriptionRequest);
        transactionType.setExpirationdate(expirationDate);

        transactionType.getCds().add(KmehrUtils.createCdTransaction2(CDTRANSACTIONschemes.CD_TRANSACTION, versionHelper.get("CD_TRANSACTION"), "pharmaceuticalprescription"));
        AuthorType value = new AuthorType();

        HcpartyType hcparty = getDentistHcParty(prescriptionRequest);
        // The address is added whenever this method runs, with whatever addressMapper returns for
        // the request's address.
        hcparty.getAddresses().add(addressMapper.map2(prescriptionRequest.getAddress()));
        if (isNotEmpty(prescriptionRequest.getPhone())) {
            hcparty.getTelecoms().add(phoneTypeMapper.map2(PhoneTypeMapper.Type.PHONE, prescriptionRequest.getPhone()));
        }
        if (isNotEmpty(prescriptionRequest.getMobile())) {
            hcparty.getTelecoms().add(phoneTypeMapper.map2(PhoneTypeMapper.Type.MOBILE, prescriptionRequest.getMobile()));
        }
        value.getHcparties().add(hcparty);
        transactionType.setAuthor(value);
        transactionType.getHeading().add(getHeading(prescriptionRequest));
        return transactionType;
    }

    /**
     * Without an end date, expiry is three months ahead minus one day, at the current time of day;
     * with one, it is that date parsed. A blank but non-null end date makes getTime return null,
     * so the expiry is null.
     */
    private DateTime expirationDate(PrescriptionRequest prescriptionRequest) {
        DateTime expirationDate ;
        if (prescriptionRequest.getEndDate()==null) {
            expirationDate=DateTime.now().plusMonths(3).plusDays(-1); //3 mois -1jour
        } else {
            expirationDate=getTime(prescriptionRequest.getEndDate());
        }
        return expirationDate;
    }

    /**
     * Null or whitespace-only counts as empty; the check is used for every string field, not only
     * CNK values.
     */
    private boolean isEmpty(String cnk) {
        return cnk == null || cnk.trim().isEmpty();
    }

    private boolean isNotEmpty(String cnk) {
        return !isEmpty(cnk);
    }

    /**
     * The intended name is always set as given; a CNK code is added only when the CNK is
     * non-blank, normalised through CnkNumber and tagged with DB_VERSION.
     */
    private MedicinalProductType processMedicament(Medication substanceImpl) {
        MedicinalProductType medicament = new MedicinalProductType();
        medicament.setIntendedname(substanceImpl.getName());
        if (isNotEmpty(substanceImpl.getCnk())) {
            CDDRUGCNK cddrugCnk = new CDDRUGCNK();
            cddrugCnk.setValue(CnkNumber.createFrom(substanceImpl.getCnk()).toFormattedString());
            cddrugCnk.setS(CDDRUGCNKschemes.CD_DRUG_CNK);
            cddrugCnk.setSV(DB_VERSION);
            medicament.getIntendedcds().add(cddrugCnk);

        }
        return medicament;
    }

    // un message par medicament
    public List<Kmehrmessage> getKmehrmessages(final PrescriptionRequest req) throws DatatypeConfigurationException {

        // Each message is built from a request rebuilt from req with a one-element subList view of
        // the original medications, so each gets its own header UUID and timestamps and its single
        // item has id "1". An empty medication list yields an empty result.
        List<MedicationImpl> soriginal = req.getMedications();
        List<Kmehrmessage> resultat = new ArrayList<>();
        for (int i = 0; i < soriginal.size(); i++) {
            resultat.add(getKmehrmessage(PrescriptionRequestImpl.newBuilder(req).medications(soriginal.subList(i, i + 1)).build()));
        }

        return resultat;
    }


}
