package be.evvovia.eattest.model;

import java.math.BigDecimal;

public class EAttestDataImpl implements EAttestData {
    private String code;
    private BigDecimal honorary;
    private BigDecimal amountOfRefund;
    private BigDecimal userFees;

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
        private final EAttestDataImpl eAttestData = new EAttestDataImpl();

        public Builder code(String val) {
            eAttestData.code = val;
            return this;
        }

        public Builder honorary(BigDecimal val) {
            eAttestData.honorary = val;
            return this;
        }

        public Builder amountOfRefund(BigDecimal val) {
            eAttestData.amountOfRefund = val;
            return this;
        }

        public Builder userFees(BigDecimal val) {
            eAttestData.userFees = val;
            return this;
        }

        public EAttestDataImpl build() {
            return eAttestData;
        }
    }
}
