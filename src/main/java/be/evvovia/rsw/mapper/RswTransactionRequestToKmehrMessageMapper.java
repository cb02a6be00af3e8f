/*
 * Builds a KMEHR message from an RswTransactionRequest. The message has one folder holding the
 * patient id and a single transaction. The transaction's author is the dentist, described by a
 * nihii id, an INSS id, the persdentist party code, and a first and family name. The transaction
 * code comes from the request's transaction type.
 */
package be.evvovia.rsw.mapper;

import be.evvovia.rsw.model.RswTransactionRequest;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.AuthorType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.PersonType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Named
@Singleton
public class RswTransactionRequestToKmehrMessageMapper implements Mapper<RswTransactionRequest, Kmehrmessage> {

    @Inject
    public RswTransactionRequestToKmehrMessageMapper() {
    }

    @Override
    public Kmehrmessage map(RswTransactionRequest request) {
        // The party's ids go in this order: nihii first, then INSS.
        HcpartyType dentist = new HcpartyType();
        dentist.getIds().add(getId(IDHCPARTYschemes.ID_HCPARTY, request.getDentistNihii()));
        dentist.getIds().add(getId(IDHCPARTYschemes.INSS, request.getDentistNiss()));
        // The party code sets the author's kind to persdentist in the CD_HCPARTY scheme at version
        // 1.0.
        CDHCPARTY cd = new CDHCPARTY();
        cd.setS(CDHCPARTYschemes.CD_HCPARTY);
        cd.setSV("1.0");
        cd.setValue("persdentist");
        dentist.getCds().add(cd);
        dentist.setFirstname(request.getDentistFirstName());
        dentist.setFamilyname(request.getDentistLastName());

        TransactionType transaction = new TransactionType();
        transaction.getCds().add(KmehrUtils.createCdTransaction(CDTRANSACTIONschemes.CD_TRANSACTION, "1.0", request.getTransactionType()));
        // Without a date, the transaction is dated at the start of today in the default time zone.
        // A given date must be a string that DateTime.parse accepts, or parsing throws.
        transaction.setDate(request.getDate() == null ? DateTime.now().withTimeAtStartOfDay() : DateTime.parse(request.getDate()));
        transaction.setAuthor(new AuthorType());
        transaction.getAuthor().getHcparties().add(dentist);

        FolderType folder = new FolderType();
        folder.setPatient(new PersonType());
        // The patient is identified only by the niss, through KmehrUtils.createIdPatient.
        folder.getPatient().getIds().add(KmehrUtils.createIdPatient(request.getPatientNiss()));
        folder.getTransactions().add(transaction);
        Kmehrmessage kmehrmessage = new Kmehrmessage();
        kmehrmessage.getFolders().add(folder);
        return kmehrmessage;
    }

    /**
     * Creates an IDHCPARTY with the given scheme and value, always at scheme version 1.0.
     */
    private IDHCPARTY getId(IDHCPARTYschemes scheme, String value) {
        IDHCPARTY id = new IDHCPARTY();
        id.setS(scheme);
        id.setSV("1.0");
        id.setValue(value);
        return id;
    }
}
