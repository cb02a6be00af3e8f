package be.evvovia.rsw.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.rsw.model.RswTransactionRequest;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import org.junit.jupiter.api.Test;

class RswTransactionRequestToKmehrMessageMapperTest {

    @Test
    void messageHoldsPatientTransactionTypeDateAndDentistAsAuthor() {
        FolderType folder = new RswTransactionRequestToKmehrMessageMapper().map(new RswTransactionRequest.Builder()
                .dentistNiss("85010100123").dentistNihii("30012345001").dentistFirstName("Anne").dentistLastName("Dent")
                .patientNiss("71020203354").transactionType("contactreport").date("2024-03-01").build())
                .getFolders().get(0);

        assertEquals("ID_PATIENT 71020203354", folder.getPatient().getIds().get(0).getS() + " " + folder.getPatient().getIds().get(0).getValue());
        TransactionType transaction = folder.getTransactions().get(0);
        assertEquals("CD_TRANSACTION contactreport 2024-03-01", transaction.getCds().get(0).getS() + " " + transaction.getCds().get(0).getValue()
                + " " + transaction.getDate().toLocalDate());
        HcpartyType author = transaction.getAuthor().getHcparties().get(0);
        assertEquals("ID_HCPARTY 30012345001 INSS 85010100123 CD_HCPARTY persdentist Anne Dent", author.getIds().get(0).getS() + " "
                + author.getIds().get(0).getValue() + " " + author.getIds().get(1).getS() + " " + author.getIds().get(1).getValue() + " "
                + author.getCds().get(0).getS() + " " + author.getCds().get(0).getValue() + " " + author.getFirstname() + " " + author.getFamilyname());
    }
}
