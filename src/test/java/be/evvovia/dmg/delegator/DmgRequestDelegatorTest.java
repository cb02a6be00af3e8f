/*
 * Tests DmgRequestDelegator.delegate through a helper that builds a Configuration from the flags,
 * wraps it in an ErrorProcessor and points the "dmg.data" property at a test resource before each
 * call. One test checks that the result is empty for one INSS and date, and that exchange files
 * land in the temporary log folder only when logDmg is on. The other checks the RequestException
 * value for an invalid INSS, which is worded text when formatError is on and a code with a path
 * when it is off.
 */
package be.evvovia.dmg.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.dagger.Configuration;
import be.evvovia.dmg.model.DmgRequest;
import be.evvovia.dmg.model.DmgResponse;
import be.evvovia.tariffication.RequestException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.errors.TarificationExceptions;
import be.evvovia.utils.KmehrUtils;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DmgRequestDelegatorTest {

    @TempDir
    Path logDir;

    private List<DmgResponse> consult(boolean logDmg, boolean formatError, String niss, String date) {
        // System properties are process-wide, so this value stays set for any later test in the
        // same JVM.
        System.setProperty("dmg.data", "src/test/resources/dmg.txt");
        // logDmgPath is the JUnit temporary folder, which starts empty for each test, so the file
        // counts below see only files written by this test.
        Configuration configuration = Configuration.newBuilder().formatError(formatError).logDmg(logDmg).logDmgPath(logDir.toString()).build();
        return new DmgRequestDelegator(new ErrorProcessor(new TarificationExceptions(), configuration), configuration)
                .delegate(new DmgRequest(niss, KmehrUtils.parseDate(date), false));
    }

    @Test
    void noHolderOnTheDateGivesNothingAndMessagesAreLoggedOnlyWhenAsked() {
        assertTrue(consult(false, true, "85073003328", "2023-03-01").isEmpty());
        // The call above ran with logDmg false, so the folder must still be empty.
        assertEquals(0, logDir.toFile().list().length);
        consult(true, true, "85073003328", "2025-03-01");
        // The name pattern is "dmg-", the INSS, a run of digits, then "-ok.xml"; the test does not
        // pin what the digits hold.
        assertTrue(List.of(logDir.toFile().list()).stream().anyMatch(name -> name.matches("dmg-85073003328-\\d+-ok\\.xml")));
    }

    @Test
    void incompleteAcknowledgementThrowsErrorProcessorsTextWordedOnlyWhenAsked() {
        assertEquals("The patient's INSS is not valid (123)", assertThrows(RequestException.class, () -> consult(false, true, "123", null)).getValue());
        // With formatError false the value is a raw code followed by the failing element path
        // rather than the worded text checked above.
        assertEquals("169 /selectRetrieveTransaction/patient/id", assertThrows(RequestException.class, () -> consult(false, false, "123", null)).getValue());
    }
}
