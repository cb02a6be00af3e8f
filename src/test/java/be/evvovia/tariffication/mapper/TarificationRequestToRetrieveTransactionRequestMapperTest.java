package be.evvovia.tariffication.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TreatmentCode;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionRequest;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class TarificationRequestToRetrieveTransactionRequestMapperTest {

    @Test
    void eachTransactionIdKeysItsTreatmentCode() {
        List<TreatmentCode> codes = List.of(new TreatmentCode("371011", DateTime.now()), new TreatmentCode("371033", DateTime.now()));
        Map<String, TreatmentCode> keys = new HashMap<>();

        byte[] detail = new TarificationRequestToRetrieveTransactionRequestMapper()
                .map(new TarifficationRequest("85010100123", codes), keys).getDetail().getValue();

        List<TransactionType> transactions = ConnectorXmlUtils.toObject(detail, RetrieveTransactionRequest.class)
                .getKmehrmessage().getFolders().get(0).getTransactions();
        assertEquals(2, keys.size());
        for (TransactionType transaction : transactions) {
            assertEquals(keys.get(transaction.getIds().get(0).getValue()).getCode(),
                    transaction.getItem().get(0).getContents().get(0).getCds().get(0).getValue());
        }
    }
}
