// Stand-in for the therapeutic-link connector's answer: complete, or refused with its errors.
package be.ehealth.businessconnector.therlink.domain.responses;

import java.util.Arrays;
import java.util.List;

public class GeneralResponse {

    private final List<String> errors;

    public GeneralResponse(String... errors) {
        this.errors = Arrays.asList(errors);
    }

    public boolean isComplete() {
        return errors.isEmpty();
    }

    public List<String> getErrors() {
        return errors;
    }
}
