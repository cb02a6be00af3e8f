/*
 * Immutable request to cancel an eAttest. It holds the patient's niss, the patient's sex and the
 * invoicing number on top of the common eHealth request fields. Jackson deserializes it through
 * ImplBuilder; because the builder methods have no prefix, JSON keys match the method names. The
 * constructor copies the builder's values once, and nothing checks them, so absent keys leave null
 * fields.
 */
package be.evvovia.eattest.model;

import be.evvovia.prescription.model.impl.EhealthRequestImpl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonDeserialize(builder = EAttestCancellationRequestImpl.ImplBuilder.class)
public class EAttestCancellationRequestImpl extends EhealthRequestImpl {
    private final String niss;
    private final String patientSex;
    private final String invoicingNumber;

    public EAttestCancellationRequestImpl(ImplBuilder builder) {
        // The parent fills its own fields from the same builder before the three local values are
        // copied.
        super(builder);
        this.niss = builder.niss;
        this.patientSex = builder.patientSex;
        this.invoicingNumber = builder.invoicingNumber;
    }

    public String getNiss() {
        return niss;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getInvoicingNumber() {
        return invoicingNumber;
    }

    @JsonPOJOBuilder(withPrefix = "")
    public static class ImplBuilder extends EhealthRequestImpl.Builder<ImplBuilder, EAttestCancellationRequestImpl> {
        private String niss;
        private String patientSex;
        private String invoicingNumber;

        /**
         * Each call constructs a new request from the builder's current values, so later builder
         * changes do not affect requests already built.
         */
        public EAttestCancellationRequestImpl build() {
            return new EAttestCancellationRequestImpl(this);
        }

        public ImplBuilder self() {
            return this;
        }

        public ImplBuilder niss(String niss) {
            this.niss = niss;
            return this;
        }

        public ImplBuilder patientSex(String patientSex) {
            this.patientSex = patientSex;
            return this;
        }

        public ImplBuilder invoicingNumber(String invoicingNumber) {
            this.invoicingNumber = invoicingNumber;
            return this;
        }
    }
}
