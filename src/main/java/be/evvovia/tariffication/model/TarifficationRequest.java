/*
 * Carries the patient NISS and the treatment codes to price; both are stored as passed, so the
 * list is the caller's own object and may be null.
 */
package be.evvovia.tariffication.model;

import java.util.List;

public class TarifficationRequest {

    private final String niss;
    private final List<TreatmentCode> treatmentCodes;

    public TarifficationRequest(String niss, List<TreatmentCode> treatmentCodes) {
        this.niss = niss;
        this.treatmentCodes = treatmentCodes;
    }

    public String getNiss() {
        return niss;
    }

    public List<TreatmentCode> getTreatmentCodes() {
        return treatmentCodes;
    }
}
