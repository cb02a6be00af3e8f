package be.evvovia.assurability.model.impl;

import java.util.Date;

public class InsurabilityImpl {
    private final Date begin;
    private final Date end;
    private final String ct1;
    private final String ct2;

    private InsurabilityImpl(Builder builder) {
        this.begin = builder.begin;
        this.end = builder.end;
        this.ct1 = builder.ct1;
        this.ct2 = builder.ct2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Date getBegin() {
        return this.begin;
    }

    public Date getEnd() {
        return this.end;
    }

    public String getCt1() {
        return this.ct1;
    }

    public String getCt2() {
        return this.ct2;
    }

    public static final class Builder {
        private Date begin;
        private Date end;
        private String ct1;
        private String ct2;

        private Builder() {
        }

        public Builder begin(Date begin) {
            this.begin = begin;
            return this;
        }

        public Builder end(Date end) {
            this.end = end;
            return this;
        }

        public Builder ct1(String ct1) {
            this.ct1 = ct1;
            return this;
        }

        public Builder ct2(String ct2) {
            this.ct2 = ct2;
            return this;
        }

        public InsurabilityImpl build() {
            return new InsurabilityImpl(this);
        }
    }
}
