package be.evvovia.tariffication.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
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

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TarifficationServiceImplTest {

    private static final DateTime DAY = new DateTime(2024, 3, 1, 0, 0);

    private final Configuration configuration = Configuration.newBuilder().formatError(true).build();
    private final TarifficationServiceImpl service = new TarifficationServiceImpl(new TarificationRequestToRetrieveTransactionRequestMapper(),
            new ErrorProcessor(new TarificationExceptions(), configuration), configuration);

    @BeforeEach
    void setUp() {
        System.setProperty("mycarenet.tariffs", getClass().getResource("/tariffs.txt").getPath());
    }

    @AfterEach
    void tearDown() {
        System.clearProperty("mycarenet.tariffs");
    }

    private List<TarifficationResponse> tarify(String niss, String... codes) {
        return service.getTariffication(new TarifficationRequest(niss,
                List.of(codes).stream().map(code -> new TreatmentCode(code, DAY)).toList()));
    }

    @Test
    void everyItemOfTheAnswerIsReadForItsTreatmentCode() {
        List<TarifficationResponse> responses = tarify("85010100123", "371033", "371011");

        assertEquals("371033", responses.get(0).getTreatmentCode().getCode());
        assertNull(responses.get(0).getJustification());
        TarifficationResponse response = responses.get(1);
        assertEquals("371011", response.getTreatmentCode().getCode());
        assertEquals(List.of(new BigDecimal("30.00"), new BigDecimal("24.00"), new BigDecimal("6.00"), new BigDecimal("24.00")),
                List.of(response.getHonorary(), response.getAmountOfRefund(), response.getUserFees(), response.getPayment()));
        assertEquals(List.of("TP-7", "J1", "R9", "371011"),
                List.of(response.getThirdPartyAuthorization(), response.getJustification(), response.getRefusal(), response.getRefusalNidhi()));
        assertEquals(DAY.getMillis(), response.getRefusalDate().getMillis());
    }

    @Test
    void errorsOfTheAnswerAreARequestException() {
        RequestException e = assertThrows(RequestException.class, () -> tarify("85010100222", "371033", "999999"));

        assertEquals(EvvoviaConstants.ERROR_IN_TARIF_RESP, e.getCode());
        assertEquals("MyCareNet error 172 (999999)", e.getValue());
    }
}
