package be.evvovia.dmg.model.impl;

import be.evvovia.dmg.model.DmgRequest;

import java.util.Date;

public class DmgRequestImpl implements DmgRequest {
    private final String niss;
    private final Date startPeriod;
    private final boolean isTest;

    private DmgRequestImpl(Builder builder) {
        this.niss = builder.niss;
        this.startPeriod = builder.startPeriod;
        this.isTest = builder.isTest;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getNiss() {
        return this.niss;
    }

    public Date getStartPeriod() {
        return this.startPeriod;
    }

    public boolean getIsTest() {
        return this.isTest;
    }

    public static final class Builder {
        private String niss;
        private Date startPeriod;
        private boolean isTest;

        private Builder() {
        }

        public Builder niss(String niss) {
            this.niss = niss;
            return this;
        }

        public Builder startPeriod(Date startPeriod) {
            this.startPeriod = startPeriod;
            return this;
        }

        public Builder isTest(boolean isTest) {
            this.isTest = isTest;
            return this;
        }

        public DmgRequestImpl build() {
            return new DmgRequestImpl(this);
        }
    }
}
