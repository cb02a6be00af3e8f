/*
 * Adds the patient NISS, transaction type and date to the common eHealth request fields, and lets
 * Jackson build it from JSON through its builder. With an empty prefix, Jackson maps each JSON
 * property to the builder method of the same name, inherited ones such as dentistNihii included,
 * then calls build().
 */
package be.evvovia.rsw.model;

import be.evvovia.prescription.model.impl.EhealthRequestImpl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonDeserialize(builder = RswTransactionRequest.Builder.class)
public class RswTransactionRequest extends EhealthRequestImpl {
    private final String patientNiss;
    private final String transactionType;
    private final String date;

    /**
     * Private, so instances come only from Builder.build(); super(builder) copies the shared
     * fields before the three added ones are set.
     */
    private RswTransactionRequest(Builder builder) {
        super(builder);
        this.patientNiss = builder.patientNiss;
        this.transactionType = builder.transactionType;
        this.date = builder.date;
    }

    public String getPatientNiss() {
        return this.patientNiss;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public String getDate() {
        return this.date;
    }

    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder extends EhealthRequestImpl.Builder<Builder, RswTransactionRequest> {
        private String patientNiss;
        private String transactionType;
        private String date;

        public Builder patientNiss(String patientNiss) {
            this.patientNiss = patientNiss;
            return this;
        }

        /**
         * Left null, this makes RswDelegator skip its write and only list transactions.
         */
        public Builder transactionType(String transactionType) {
            this.transactionType = transactionType;
            return this;
        }

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        public RswTransactionRequest build() {
            return new RswTransactionRequest(this);
        }

        public Builder self() {
            return this;
        }
    }
}
