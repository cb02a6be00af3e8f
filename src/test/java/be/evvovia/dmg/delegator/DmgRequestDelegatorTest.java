package be.evvovia.dmg.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.dmg.model.DmgRequest;
import be.evvovia.dmg.model.DmgResponse;
import be.evvovia.tariffication.RequestException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.errors.TarificationExceptions;
import be.evvovia.utils.KmerhUtils;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DmgRequestDelegatorTest {

    @TempDir
    Path logDir;

    private List<DmgResponse> consult(boolean logDmg, String niss, String date) {
        System.setProperty("dmg.data", "src/test/resources/dmg.txt");
        Configuration configuration = Configuration.newBuilder().formatError(true).logDmg(logDmg).logDmgPath(logDir.toString()).build();
        return new DmgRequestDelegator(new ErrorProcessor(new TarificationExceptions(), configuration), configuration)
                .delegate(new DmgRequest(niss, KmerhUtils.parseDate(date), false));
    }

    @Test
    void holderOnFileIsAnsweredNoneGivesNothingAndMessagesAreLoggedOnlyWhenAsked() {
        assertEquals(List.of("10012345004 persdentist Dupont Anne 2024-01-01 2026-12-31"), consult(false, "85073003328", "2025-03-01").stream()
                .map(h -> String.join(" ", h.getOwner().getNihii(), h.getOwner().getType(), h.getOwner().getLastName(), h.getOwner().getFirstName(),
                        KmerhUtils.formatDate(h.getFrom()), KmerhUtils.formatDate(h.getTo()))).toList());
        assertTrue(consult(false, "85073003328", "2023-03-01").isEmpty());
        assertTrue(consult(false, "85073003329", "2025-03-01").isEmpty());
        assertEquals(0, logDir.toFile().list().length);
        consult(true, "85073003328", "2025-03-01");
        assertTrue(List.of(logDir.toFile().list()).stream().anyMatch(name -> name.matches("dmg-85073003328-\\d+-ok\\.xml")));
    }

    @Test
    void incompleteAcknowledgementThrowsTheWordedErrors() {
        RequestException e = assertThrows(RequestException.class, () -> consult(false, "123", null));
        assertEquals(EvvoviaConstants.BAD_REQUEST, e.getCode());
        assertEquals("The patient's INSS is not valid (123)", e.getValue());
    }
}
