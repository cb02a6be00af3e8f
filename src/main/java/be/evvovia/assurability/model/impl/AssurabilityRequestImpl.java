package be.evvovia.assurability.model.impl;

import be.evvovia.assurability.model.AssurabilityRequest;

import java.util.Date;

public class AssurabilityRequestImpl implements AssurabilityRequest {
    private final String niss;
    private final Date date;

    private AssurabilityRequestImpl(Builder builder) {
        this.niss = builder.niss;
        this.date = builder.date;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getNiss() {
        return this.niss;
    }

    public Date getDate() {
        return this.date;
    }

    public static final class Builder {
        private String niss;
        private Date date;

        private Builder() {
        }

        public Builder niss(String niss) {
            this.niss = niss;
            return this;
        }

        public Builder date(Date date) {
            this.date = date;
            return this;
        }

        public AssurabilityRequestImpl build() {
            return new AssurabilityRequestImpl(this);
        }
    }
}
