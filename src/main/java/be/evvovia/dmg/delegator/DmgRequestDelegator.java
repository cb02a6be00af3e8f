/*
 * Builds a consult request for one patient's global medical file from a DmgRequest, sends it
 * through a single shared DmgService, and turns the "gmdmanager" items of the returned KMEHR
 * message into DmgResponse entries with a period and an owning care provider. delegate drives the
 * whole call. When DMG logging is enabled, the logOnHardDrive overloads write each stage (request
 * detail, request, response or error) to its own XML file. These files go in a configured folder
 * and are named from the patient's NISS and one date stamp taken per call. Failures while
 * building, sending or parsing surface as EvvoviaException, while an incomplete acknowledgement is
 * raised as RequestException.
 */
package be.evvovia.dmg.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.dmg.model.DmgRequest;
import be.evvovia.dmg.model.DmgResponse;
import be.evvovia.dmg.model.impl.DmgResponseImpl;
import be.evvovia.dmg.model.impl.OwnerImpl;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.RequestException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.utils.CollectionUtils;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.businessconnector.dmg.builders.RequestObjectBuilderFactory;
import be.ehealth.businessconnector.dmg.domain.DMGReferences;
import be.ehealth.businessconnector.dmg.session.DmgService;
import be.ehealth.businessconnector.dmg.session.DmgSessionServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.globalmedicalfile.protocol.v1.ConsultGlobalMedicalFileRequest;
import be.fgov.ehealth.globalmedicalfile.protocol.v1.ConsultGlobalMedicalFileResponse;
import be.fgov.ehealth.messageservices.core.v1.PatientType;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionResponse;
import be.fgov.ehealth.messageservices.core.v1.SelectRetrieveTransaction;
import be.fgov.ehealth.messageservices.core.v1.TransactionType;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance serves every request; its own state is only the three final fields set at
 * construction.
 */
@Named
@Singleton
public class DmgRequestDelegator extends Delegator<DmgRequest, List<DmgResponse>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DmgRequestDelegator.class);
    private final ErrorProcessor errorProcessor;
    private final Configuration configuration;
    /**
     * Resolved once from configuration.getLogDmgPath() when the instance is built, so the log
     * folder stays fixed for the life of the singleton.
     */
    private final File outputDir;

    @Inject
    public DmgRequestDelegator(final ErrorProcessor errorProcessor,
                               final Configuration configuration) {
        this.errorProcessor = errorProcessor;
        this.configuration = configuration;
        this.outputDir = new File(configuration.getLogDmgPath());
    }

    /**
     * Returns the managers found, an empty list when the reply lacks status 200 or a detail
     * payload, or null when the acknowledged reply has no KMEHR message.
     */
    @Override
    public List<DmgResponse> delegate(DmgRequest assurabilityRequest) {
        SelectRetrieveTransaction selectRetrieveTransaction = new SelectRetrieveTransaction();
        selectRetrieveTransaction.setPatient(getPatientType(assurabilityRequest));

        TransactionType transactionType = new TransactionType();
        // A missing start period falls back to the current moment; the request builder below
        // applies the same rule.
        transactionType.setBegindate(assurabilityRequest.getStartPeriod() == null ? DateTime.now() : new DateTime(assurabilityRequest.getStartPeriod()));
        // Tags the transaction with code "gmd", version "1.0", in the MyCareNet transaction
        // scheme.
        transactionType.getCds().add(KmehrUtils.createCdTransaction(CDTRANSACTIONschemes.CD_TRANSACTION_MYCARENET, "1.0", "gmd"));
        selectRetrieveTransaction.setTransaction(transactionType);
        selectRetrieveTransaction.setPatient(getPatientType(assurabilityRequest));

        ConsultGlobalMedicalFileRequest dmgRequest = null;
        ConsultGlobalMedicalFileResponse consultGlobalMedicalFileResponse = null;
        List<DmgResponse> dmgResponses = new ArrayList<>();
        // Taken once so every log file of this call shares the stamp, e.g.
        // dmg-<niss>-<stamp>-req.xml and dmg-<niss>-<stamp>-ok.xml.
        String dateAsString = KmehrUtils.getDateAsString();

        try {
            dmgRequest = RequestObjectBuilderFactory.getRequestObjectBuilder()
                    .buildSendConsultRequest(assurabilityRequest.getIsTest(), new DMGReferences(true),
                            KmehrUtils.createPatient(assurabilityRequest.getNiss()), assurabilityRequest.getStartPeriod() == null ? DateTime.now() : new DateTime(assurabilityRequest.getStartPeriod()),
                            selectRetrieveTransaction);
            // The detail bytes become text in the platform default charset and go through the
            // String overload; the next line's request object goes through the Object overload and
            // is written as XML.
            logOnHardDrive(assurabilityRequest, new String(dmgRequest.getDetail().getValue()), dateAsString, "details");
            logOnHardDrive(assurabilityRequest, dmgRequest, dateAsString, "req");
            // The first use of the holder creates the service; a failure there arrives as
            // ExceptionInInitializerError, an Error, so neither catch block below sees it.
            consultGlobalMedicalFileResponse = DmgServiceInstance.INSTANCE.consultGlobalMedicalFile(dmgRequest);

            // A null status, a code other than "200" or an empty detail value skips parsing,
            // writes the "nok" log and leaves the result list empty.
            if (consultGlobalMedicalFileResponse.getStatus() != null && consultGlobalMedicalFileResponse.getStatus().getCode().equals("200")
                    && consultGlobalMedicalFileResponse.getReturn().getDetail().getValue() != null) {
                RetrieveTransactionResponse retrieveTransactionResponse =
                        ConnectorXmlUtils.toObject(consultGlobalMedicalFileResponse.getReturn().getDetail().getValue(), RetrieveTransactionResponse.class);
                // An incomplete acknowledgement becomes a BAD_REQUEST RequestException combining
                // the reported errors with the request detail; the first catch logs it as "error"
                // and rethrows it unchanged.
                if (!retrieveTransactionResponse.getAcknowledge().isIscomplete()) {
                    throw new RequestException(EvvoviaConstants.BAD_REQUEST,
                            this.errorProcessor.formatError(retrieveTransactionResponse.getAcknowledge().getErrors(), new String(dmgRequest.getDetail().getValue())));
                }
                logOnHardDrive(assurabilityRequest, consultGlobalMedicalFileResponse, dateAsString, "ok");
                Kmehrmessage kmehrmessage = retrieveTransactionResponse.getKmehrmessage();
                if (kmehrmessage == null) {
                    return null;
                }
                // Walks folders, transactions, items and each item's codes; an item qualifies when
                // a code has the value "gmdmanager" and it has at least one content entry.
                for (FolderType folderType : CollectionUtils.safe(kmehrmessage.getFolders())) {
                    for (be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType transactionTyper : CollectionUtils.safe(folderType.getTransactions())) {
                        for (ItemType s : CollectionUtils.safe(transactionTyper.getItem())) {
                            for (CDITEM cditem : CollectionUtils.safe(s.getCds())) {
                                // One response is added per matching code, so an item carrying
                                // "gmdmanager" twice yields two identical entries.
                                if ("gmdmanager".equals(cditem.getValue()) && CollectionUtils.safe(s.getContents()).size() > 0) {
                                    // Only the first content entry supplies the provider; a
                                    // missing begin or end moment raises a NullPointerException,
                                    // which the generic catch turns into a DMG_ERROR
                                    // EvvoviaException.
                                    HcpartyType hcparty = s.getContents().get(0).getHcparty();
                                    dmgResponses.add(DmgResponseImpl.newBuilder().from(s.getBeginmoment().getDate().toDate()).to(s.getEndmoment().getDate().toDate()).owner(OwnerImpl.newBuilder()
                                            .firstName(hcparty.getFirstname()).lastName(hcparty.getFamilyname())
                                            .type(extract(CDHCPARTYschemes.CD_HCPARTY, hcparty.getCds()))
                                            .nihii(extract(IDHCPARTYschemes.ID_HCPARTY, hcparty.getIds()))
                                            .build()).build());
                                }
                            }
                        }
                    }
                }
            } else {
                logOnHardDrive(assurabilityRequest, consultGlobalMedicalFileResponse, dateAsString, "nok");
            }
        } catch (RequestException r) {
            logOnHardDrive(assurabilityRequest, consultGlobalMedicalFileResponse, dateAsString, "error");
            throw r;
        } catch (Exception e) {
            logOnHardDrive(assurabilityRequest, e, dateAsString, "exception");
            if (dmgRequest != null) {
                String s = ConnectorXmlUtils.toString(dmgRequest);
                LOGGER.error("Cannot consult DMG with Request " + s);
            }
            if (consultGlobalMedicalFileResponse != null) {
                logOnHardDrive(assurabilityRequest, consultGlobalMedicalFileResponse, dateAsString, "exception-resp");
                LOGGER.error("Cannot consult DMG Received Response " + ConnectorXmlUtils.toString(consultGlobalMedicalFileResponse));
            }
            LOGGER.error("Cannot consult DMG", e);
            throw new EvvoviaException(EvvoviaConstants.DMG_ERROR, "Cannot consult DMG", e);
        }
        return dmgResponses;
    }

    /**
     * Returns the value of the first code whose scheme equals the given one, or an empty string
     * when none matches; the list must not be null.
     */
    private String extract(CDHCPARTYschemes cdHcparty, List<CDHCPARTY> cds) {
        for (CDHCPARTY cdhcparty : cds) {
            if (cdhcparty.getS().equals(cdHcparty)) {
                return cdhcparty.getValue();
            }
        }
        return "";
    }

    /**
     * Same lookup for provider identifiers, used to read the one in the ID_HCPARTY scheme.
     */
    private String extract(IDHCPARTYschemes cdHcparty, List<IDHCPARTY> cds) {
        for (IDHCPARTY cdhcparty : cds) {
            if (cdhcparty.getS().equals(cdHcparty)) {
                return cdhcparty.getValue();
            }
        }
        return "";
    }

    private be.fgov.ehealth.messageservices.core.v1.PatientType getPatientType(DmgRequest assurabilityRequest) {
        be.fgov.ehealth.messageservices.core.v1.PatientType patientType = new PatientType();
        patientType.getIds().add(KmehrUtils.createIdPatient(assurabilityRequest.getNiss()));
        return patientType;
    }

    /**
     * File.getName keeps only the part after the last separator, so a NISS holding a separator
     * changes the name; null is then returned and every overload skips writing instead of leaving
     * outputDir.
     */
    private File logFile(DmgRequest assurabilityRequest, String dateAsString, String name) {
        final String fileName = "dmg-" + assurabilityRequest.getNiss() + "-" + dateAsString + "-" + name + ".xml";
        if (!new File(fileName).getName().equals(fileName)) {
            return null;
        }
        return new File(outputDir, fileName);
    }

    /**
     * Writes a stack trace; like the other overloads it does nothing unless DMG logging is on,
     * creates the folder on demand and swallows IOException so logging never alters the result of
     * delegate.
     */
    private void logOnHardDrive(DmgRequest assurabilityRequest, Exception consultGlobalMedicalFileResponse, String dateAsString, String name) {
        if (configuration.isLogDmg()) {
            final File outputFile = logFile(assurabilityRequest, dateAsString, name);
            if (outputFile == null) {
                return;
            }
            this.outputDir.mkdirs();
            try (final FileWriter fw = new FileWriter(outputFile);
                 final PrintWriter pw = new PrintWriter(fw);) {
                consultGlobalMedicalFileResponse.printStackTrace(pw);
            } catch (IOException e) {
                // Keep it quiet
            }
        }
    }

    /**
     * Chosen at compile time for arguments whose static type is String; the text is written as is.
     */
    private void logOnHardDrive(DmgRequest assurabilityRequest, String consultGlobalMedicalFileResponse, String dateAsString, String name) {
        if (configuration.isLogDmg()) {
            final File outputFile = logFile(assurabilityRequest, dateAsString, name);
            if (outputFile == null) {
                return;
            }
            this.outputDir.mkdirs();
            try (final FileWriter fw = new FileWriter(outputFile);
                 final PrintWriter pw = new PrintWriter(fw);) {
                fw.write(consultGlobalMedicalFileResponse);
            } catch (IOException e) {
                // Keep it quiet
            }
        }
    }

    /**
     * Fallback for any other static type: an Exception gets its stack trace, anything else is
     * serialised by ConnectorXmlUtils and written in the platform default charset.
     */
    private void logOnHardDrive(DmgRequest assurabilityRequest, Object consultGlobalMedicalFileResponse, String dateAsString, String name) {
        if (configuration.isLogDmg()) {
            File outputFile = logFile(assurabilityRequest, dateAsString, name);
            if (outputFile == null) {
                return;
            }
            this.outputDir.mkdirs();
            try {
                if (consultGlobalMedicalFileResponse instanceof Exception) {
                    FileWriter fw = new FileWriter(outputFile);
                    PrintWriter pw = new PrintWriter(fw);
                    ((Exception) consultGlobalMedicalFileResponse).printStackTrace(pw);
                } else {
                    FileUtils.writeStringToFile(outputFile, ConnectorXmlUtils.toString(consultGlobalMedicalFileResponse), Charset.defaultCharset());
                }
            } catch (IOException e) {
                // Keep it quiet
            }
        }
    }

    /**
     * Holder class: the JVM runs the static block only on first access to INSTANCE, so the service
     * is created once, lazily, and shared by all calls.
     */
    public static class DmgServiceInstance {
        public static final DmgService INSTANCE;

        static {
            try {
                INSTANCE = DmgSessionServiceFactory.getDmgService();
            } catch (ConnectorException e) {
                // A static initialiser cannot throw a checked exception, so it is wrapped; later
                // accesses after such a failure end in NoClassDefFoundError.
                throw new RuntimeException(e);
            }
        }
    }
}
