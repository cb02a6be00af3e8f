package be.evvovia.rsw.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.rsw.model.impl.RswTransactionRequestImpl;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENTschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class RswTransactionRequestToKmehrMessageMapperTest {

    @Test
    void messageHoldsPatientTransactionTypeDateAndDentistAsAuthor() {
        FolderType folder = new RswTransactionRequestToKmehrMessageMapper().map(new RswTransactionRequestImpl.ImplBuilder()
                .dentistNiss("85010100123").dentistNihii("30012345001").dentistFirstName("Anne").dentistLastName("Dent")
                .patientNiss("71020203354").transactionType("contactreport").date("2024-03-01").build())
                .getFolders().get(0);

        assertEquals(IDPATIENTschemes.ID_PATIENT, folder.getPatient().getIds().get(0).getS());
        assertEquals("71020203354", folder.getPatient().getIds().get(0).getValue());
        TransactionType transaction = folder.getTransactions().get(0);
        assertEquals(CDTRANSACTIONschemes.CD_TRANSACTION, transaction.getCds().get(0).getS());
        assertEquals("contactreport", transaction.getCds().get(0).getValue());
        assertEquals(new LocalDate(2024, 3, 1), transaction.getDate().toLocalDate());
        HcpartyType author = transaction.getAuthor().getHcparties().get(0);
        assertEquals(IDHCPARTYschemes.ID_HCPARTY, author.getIds().get(0).getS());
        assertEquals("30012345001", author.getIds().get(0).getValue());
        assertEquals(IDHCPARTYschemes.INSS, author.getIds().get(1).getS());
        assertEquals("85010100123", author.getIds().get(1).getValue());
        assertEquals(CDHCPARTYschemes.CD_HCPARTY, author.getCds().get(0).getS());
        assertEquals("persdentist", author.getCds().get(0).getValue());
        assertEquals("Anne Dent", author.getFirstname() + " " + author.getFamilyname());
    }
}
