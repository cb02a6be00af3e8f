package be.evvovia.assurability.model.impl;

import be.evvovia.assurability.model.AssurabilityResponse;

import java.util.ArrayList;
import java.util.List;

public class AssurabilityResponseImpl implements AssurabilityResponse {
    private final String niss;
    private final String lastName;
    private final String firstName;
    private final String mutuality;
    private final String registrationNumber;
    private final List<InsurabilityImpl> insurabilities;
    private final String error;

    private AssurabilityResponseImpl(Builder builder) {
        this.niss = builder.niss;
        this.lastName = builder.lastName;
        this.firstName = builder.firstName;
        this.mutuality = builder.mutuality;
        this.registrationNumber = builder.registrationNumber;
        this.insurabilities = builder.insurabilities;
        this.error = builder.error;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getNiss() {
        return this.niss;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getMutuality() {
        return this.mutuality;
    }

    public String getRegistrationNumber() {
        return this.registrationNumber;
    }

    public List<InsurabilityImpl> getInsurabilities() {
        return this.insurabilities;
    }

    public String getError() {
        return this.error;
    }

    public static final class Builder {
        private String niss;
        private String lastName;
        private String firstName;
        private String mutuality;
        private String registrationNumber;
        private final List<InsurabilityImpl> insurabilities = new ArrayList<>();
        private String error;

        private Builder() {
        }

        public Builder niss(String niss) {
            this.niss = niss;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder mutuality(String mutuality) {
            this.mutuality = mutuality;
            return this;
        }

        public Builder registrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
            return this;
        }

        public Builder insurability(InsurabilityImpl insurability) {
            this.insurabilities.add(insurability);
            return this;
        }

        public Builder error(String error) {
            this.error = error;
            return this;
        }

        public AssurabilityResponseImpl build() {
            return new AssurabilityResponseImpl(this);
        }
    }
}
