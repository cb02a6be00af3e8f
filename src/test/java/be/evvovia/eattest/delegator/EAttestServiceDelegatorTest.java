package be.evvovia.eattest.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.CancelTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.mapper.EattestToCancelEattestMapper;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper;
import be.evvovia.eattest.mapper.ErrorMapper;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.mapper.ToCsvMapper;
import be.evvovia.eattest.model.EAttestCancellationRequestImpl;
import be.evvovia.eattest.model.EAttestRequestImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.SexMapper;
import be.evvovia.tariffication.RequestException;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EAttestServiceDelegatorTest {

    private static final String NISS = "85010100123";

    @TempDir
    Path xades;

    private EAttestServiceDelegator send;
    private EAttestCancelServiceDelegator cancel;

    @BeforeEach
    void setUp() {
        System.setProperty("mycarenet.tariffs", getClass().getResource("/tariffs.txt").getPath());
        Configuration configuration = Configuration.newBuilder().xadesPath(xades.toString()).build();
        send = new EAttestServiceDelegator(new EattestToSendTransactionRequestMapper(new SexMapper(), new AddressMapper()),
                new SendTransactionResponseToEAttestReplyMapper(new ErrorMapper()), configuration);
        cancel = new EAttestCancelServiceDelegator(new EattestToCancelEattestMapper(new SexMapper()),
                new CancelTransactionResponseToEAttestReplyMapper(new ErrorMapper()), configuration);
    }

    @AfterEach
    void tearDown() {
        System.clearProperty("mycarenet.tariffs");
    }

    private EattestReply attest(String... codes) {
        return send.delegate(new EAttestRequestImpl.ImplBuilder().dentistNihii("30012345001").niss(NISS).patientSex("F").codes(List.of(codes)).build());
    }

    private EattestReply cancel(String invoicingNumber) {
        return cancel.delegate(new EAttestCancellationRequestImpl.ImplBuilder().niss(NISS).invoicingNumber(invoicingNumber).build());
    }

    @Test
    void attestationGivesItsInvoicingNumberAndOneLinePerCodeAndIsSaved() {
        EattestReply reply = attest("371011", "371033");

        ToCsvMapper toCsvMapper = new ToCsvMapper();
        assertTrue(reply.getInvoicingNumber().matches("\\d{12}"));
        assertEquals("371011;30.00;24.00;6.00;\r\n371033;50.00;40.00;10.00;",
                toCsvMapper.asString(reply.geteAttestData().stream().map(toCsvMapper::map).collect(Collectors.toList())));
        assertEquals(List.of("reply", "request", "xades"), List.of(xades.toFile().list()).stream().map(name -> name.split("-")[0]).sorted().toList());
    }

    @Test
    void errorsOfTheAnswerAreARequestException() {
        assertEquals("172 - Unknown nomenclature code 999999",
                assertThrows(RequestException.class, () -> attest("371011", "999999")).getValue());
    }

    @Test
    void anAttestationIsCancelledOnce() {
        String invoicingNumber = attest("371011").getInvoicingNumber();

        assertEquals(invoicingNumber, cancel(invoicingNumber).getInvoicingNumber());
        assertEquals("175 - Attestation " + invoicingNumber + " is already cancelled",
                assertThrows(RequestException.class, () -> cancel(invoicingNumber)).getValue());
    }
}
