/*
 * Result of an assurability query: an error text or a list of insurability lines. The response
 * processor reads the error first and uses the list only when the error is null.
 */
package be.evvovia.assurability.model;

import java.util.List;

public class AssurabilityResponse {
    private final String error;
    private final List<String> insurabilities;

    public AssurabilityResponse(String error, List<String> insurabilities) {
        this.error = error;
        this.insurabilities = insurabilities;
    }

    public String getError() {
        return this.error;
    }

    public List<String> getInsurabilities() {
        return this.insurabilities;
    }
}
