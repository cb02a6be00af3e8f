package be.evvovia.tariffication.model.impl;

import be.evvovia.tariffication.model.TarifficationResponse;
import be.evvovia.tariffication.model.TreatmentCode;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class TarifficationResponseImpl implements TarifficationResponse {
    private final TreatmentCode treatmentCode;
    private final BigDecimal honorary;
    private final BigDecimal amountOfRefund;
    private final BigDecimal userFees;
    private final BigDecimal payment;
    private final String thirdPartyAuthorization;
    private final String justification;
    private final String refusal;
    private final String refusalNidhi;
    private final DateTime refusalDate;

    private TarifficationResponseImpl(Builder builder) {
        this.treatmentCode = builder.treatmentCode;
        this.honorary = builder.honorary;
        this.amountOfRefund = builder.amountOfRefund;
        this.userFees = builder.userFees;
        this.payment = builder.payment;
        this.thirdPartyAuthorization = builder.thirdPartyAuthorization;
        this.justification = builder.justification;
        this.refusal = builder.refusal;
        this.refusalNidhi = builder.refusalNidhi;
        this.refusalDate = builder.refusalDate;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TreatmentCode getTreatmentCode() {
        return this.treatmentCode;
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

    public BigDecimal getPayment() {
        return this.payment;
    }

    public String getThirdPartyAuthorization() {
        return this.thirdPartyAuthorization;
    }

    public String getJustification() {
        return this.justification;
    }

    public String getRefusal() {
        return this.refusal;
    }

    public String getRefusalNidhi() {
        return this.refusalNidhi;
    }

    public DateTime getRefusalDate() {
        return this.refusalDate;
    }

    public static final class Builder {
        private TreatmentCode treatmentCode;
        private BigDecimal honorary;
        private BigDecimal amountOfRefund;
        private BigDecimal userFees;
        private BigDecimal payment;
        private String thirdPartyAuthorization;
        private String justification;
        private String refusal;
        private String refusalNidhi;
        private DateTime refusalDate;

        private Builder() {
        }

        public Builder treatmentCode(TreatmentCode val) {
            this.treatmentCode = val;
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

        public Builder payment(BigDecimal val) {
            this.payment = val;
            return this;
        }

        public Builder thirdPartyAuthorization(String val) {
            this.thirdPartyAuthorization = val;
            return this;
        }

        public Builder justification(String val) {
            this.justification = val;
            return this;
        }

        public Builder refusal(String val) {
            this.refusal = val;
            return this;
        }

        public Builder refusalNidhi(String val) {
            this.refusalNidhi = val;
            return this;
        }

        public Builder refusalDate(DateTime val) {
            this.refusalDate = val;
            return this;
        }

        public TarifficationResponse build() {
            return new TarifficationResponseImpl(this);
        }
    }
}
