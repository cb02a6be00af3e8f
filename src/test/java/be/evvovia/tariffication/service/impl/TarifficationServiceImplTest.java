/*
 * Tests TarifficationServiceImpl.getTariffication against the answers in the tariffs.txt resource
 * named by "mycarenet.tariffs", with every code dated 2024-03-01 and formatError on. One test
 * expects one CSV line per code in request order. The other expects a RequestException with
 * ERROR_IN_TARIF_RESP and worded text.
 */
package be.evvovia.tariffication.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.tariffication.RequestException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.errors.TarificationExceptions;
import be.evvovia.tariffication.mapper.TarificationRequestToRetrieveTransactionRequestMapper;
import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TarifficationResponse;
import be.evvovia.tariffication.model.TreatmentCode;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class TarifficationServiceImplTest {

    private List<TarifficationResponse> tarify(String niss, String... codes) {
        // The property is set on every call, before the service is built from it.
        System.setProperty("mycarenet.tariffs", getClass().getResource("/tariffs.txt").getPath());
        Configuration configuration = Configuration.newBuilder().formatError(true).build();
        return new TarifficationServiceImpl(new TarificationRequestToRetrieveTransactionRequestMapper(),
                new ErrorProcessor(new TarificationExceptions(), configuration), configuration)
                .getTariffication(new TarifficationRequest(niss, List.of(codes).stream().map(code -> new TreatmentCode(code, new DateTime(2024, 3, 1, 0, 0))).toList()));
    }

    @Test
    void everyItemOfTheAnswerIsReadForTheTreatmentCodeItsTransactionIdKeys() {
        // The first line leaves its last five fields empty, where the second carries J1, R9, the
        // code and the date. In both lines the third amount is the first minus the second (50.00 -
        // 40.00 = 10.00, 30.00 - 24.00 = 6.00).
        assertEquals(List.of("371033;2024-03-01;50.00;40.00;10.00;40.00;TP-7;;;;;", "371011;2024-03-01;30.00;24.00;6.00;24.00;TP-7;J1;R9;371011;2024-03-01;"),
                tarify("85010100123", "371033", "371011").stream().map(TarifficationResponse::toCsv).toList());
    }

    @Test
    void errorsOfTheAnswerAreARequestException() {
        // One refused code among the requested ones makes the whole call throw, so no partial list
        // is returned.
        RequestException e = assertThrows(RequestException.class, () -> tarify("85010100222", "371033", "999999"));

        assertEquals(EvvoviaConstants.ERROR_IN_TARIF_RESP, e.getCode());
        // The worded value carries the code 172 and the refused nomenclature code in parentheses.
        assertEquals("MyCareNet error 172 (999999)", e.getValue());
    }
}
