/*
 * Maps error code strings to readable messages; an unknown code falls back to a generic text, so
 * code "42" yields "MyCareNet error 42".
 */
package be.evvovia.tariffication.errors;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class TarificationExceptions {

    private final Map<String, String> messages = Map.of(
            "169", "The patient's INSS is not valid");

    @Inject
    public TarificationExceptions() {
    }

    public String getMessage(String code) {
        return messages.getOrDefault(code, "MyCareNet error " + code);
    }
}
