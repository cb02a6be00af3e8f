package be.evvovia.dmg.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.dmg.model.DmgResponse;
import be.evvovia.dmg.model.impl.DmgRequestImpl;
import be.evvovia.tariffication.RequestException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.errors.TarificationExceptions;
import be.evvovia.utils.KmerhUtils;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DmgRequestDelegatorTest {

    @TempDir
    Path logDir;

    @BeforeAll
    static void holders() {
        System.setProperty("dmg.data", new File("src/test/resources/dmg.txt").getAbsolutePath());
    }

    private DmgRequestDelegator delegator(boolean logDmg) {
        Configuration configuration = Configuration.newBuilder().formatError(true).logDmg(logDmg).logDmgPath(logDir.toString()).build();
        return new DmgRequestDelegator(new ErrorProcessor(new TarificationExceptions(), configuration), configuration);
    }

    private List<DmgResponse> consult(DmgRequestDelegator delegator, String niss, String date) {
        return delegator.delegate(DmgRequestImpl.newBuilder().niss(niss).startPeriod(KmerhUtils.parseDate(date)).build());
    }

    @Test
    void holderOnFileIsAnsweredAndNoneGivesNothing() {
        List<DmgResponse> holders = consult(delegator(false), "85073003328", "2025-03-01");
        assertEquals(1, holders.size());
        DmgResponse holder = holders.get(0);
        assertEquals("10012345004 persdentist Dupont Anne 2024-01-01 2026-12-31",
                String.join(" ", holder.getOwner().getNihii(), holder.getOwner().getType(), holder.getOwner().getLastName(),
                        holder.getOwner().getFirstName(), KmerhUtils.formatDate(holder.getFrom()), KmerhUtils.formatDate(holder.getTo())));

        assertTrue(consult(delegator(false), "85073003328", "2023-03-01").isEmpty());
        assertTrue(consult(delegator(false), "85073003329", "2025-03-01").isEmpty());
    }

    @Test
    void incompleteAcknowledgementThrowsTheWordedErrors() {
        RequestException e = assertThrows(RequestException.class, () -> consult(delegator(false), "123", null));
        assertEquals(EvvoviaConstants.BAD_REQUEST, e.getCode());
        assertEquals("The patient's INSS is not valid (123)", e.getValue());
    }

    @Test
    void exchangedMessagesAreLoggedOnlyWhenAsked() {
        consult(delegator(false), "85073003328", "2025-03-01");
        assertEquals(0, logDir.toFile().list().length);

        consult(delegator(true), "85073003328", "2025-03-01");
        String[] files = logDir.toFile().list();
        assertEquals(3, files.length);
        assertTrue(List.of(files).stream().anyMatch(name -> name.startsWith("dmg-85073003328-") && name.endsWith("-ok.xml")));
    }
}
