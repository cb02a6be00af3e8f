package be.evvovia.eattest.model;

import java.math.BigDecimal;

public class EAttestDataImpl implements EAttestData {
    private final String code;
    private final BigDecimal honorary;
    private final BigDecimal amountOfRefund;
    private final BigDecimal userFees;

    private EAttestDataImpl(Builder builder) {
        this.code = builder.code;
        this.honorary = builder.honorary;
        this.amountOfRefund = builder.amountOfRefund;
        this.userFees = builder.userFees;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCode() {
        return this.code;
    }

    public BigDecimal getHonorary() {
        return this.honorary;
    }

    public BigDecimal getAmountOfRefund() {
        return this.amountOfRefund;
    }

    public BigDecimal getUserFees() {
        return this.userFees;
    }

    public static final class Builder {
        private String code;
        private BigDecimal honorary;
        private BigDecimal amountOfRefund;
        private BigDecimal userFees;

        private Builder() {
        }

        public Builder code(String val) {
            this.code = val;
            return this;
        }

        public Builder honorary(BigDecimal val) {
            this.honorary = val;
            return this;
        }

        public Builder amountOfRefund(BigDecimal val) {
            this.amountOfRefund = val;
            return this;
        }

        public Builder userFees(BigDecimal val) {
            this.userFees = val;
            return this;
        }

        public EAttestDataImpl build() {
            return new EAttestDataImpl(this);
        }
    }
}
