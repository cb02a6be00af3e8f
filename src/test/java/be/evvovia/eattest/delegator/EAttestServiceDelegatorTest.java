/*
 * Checks that EAttestServiceDelegator refuses nomenclature code 999999 when given the tariff list
 * from the tariffs.txt test resource. It expects a RequestException whose value is "172 - Unknown
 * nomenclature code 999999".
 */
package be.evvovia.eattest.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper;
import be.evvovia.eattest.mapper.ErrorMapper;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.model.EAttestRequestImpl;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.SexMapper;
import be.evvovia.tariffication.RequestException;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EAttestServiceDelegatorTest {

    @TempDir
    Path xades;

    @Test
    void anUnknownCodeIsRefused() {
        // getResource returns null for a missing resource, so a missing tariffs.txt fails here
        // with a NullPointerException, not in the delegator.
        System.setProperty("mycarenet.tariffs", getClass().getResource("/tariffs.txt").getPath());
        // xadesPath is a JUnit temporary folder, so any file written there is removed after the
        // test.
        EAttestServiceDelegator delegator = new EAttestServiceDelegator(new EattestToSendTransactionRequestMapper(new SexMapper(), new AddressMapper()),
                new SendTransactionResponseToEAttestReplyMapper(new ErrorMapper()), Configuration.newBuilder().xadesPath(xades.toString()).build());
        assertEquals("172 - Unknown nomenclature code 999999", assertThrows(RequestException.class,
                () -> delegator.delegate(new EAttestRequestImpl.ImplBuilder().niss("85010100123").codes(List.of("999999")).build())).getValue());
    }
}
