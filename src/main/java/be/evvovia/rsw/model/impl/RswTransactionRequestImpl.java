package be.evvovia.rsw.model.impl;

import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.prescription.model.impl.EhealthRequestImpl;
import be.evvovia.rsw.model.RswTransactionRequest;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonDeserialize(
        builder = RswTransactionRequestImpl.ImplBuilder.class
)
public class RswTransactionRequestImpl extends EhealthRequestImpl implements RswTransactionRequest {
    private final String patientNiss;
    private final String transactionType;
    private final String date;

    public RswTransactionRequestImpl(Builder<?, ?> builder) {
        super(builder);
        this.patientNiss = builder.patientNiss;
        this.transactionType = builder.transactionType;
        this.date = builder.date;
    }

    public static Builder<? extends Builder<?, ?>, ? extends RswTransactionRequest> newBuilder(EhealthRequest ehealthRequest) {
        return new ImplBuilder()
                .dentistNihii(ehealthRequest.getDentistNihii())
                .dentistFirstName(ehealthRequest.getDentistFirstName())
                .dentistLastName(ehealthRequest.getDentistLastName())
                .dentistNiss(ehealthRequest.getDentistNiss())
                .keystorePassword(ehealthRequest.getKeystorePassword())
                .hospitalNihii(ehealthRequest.getHospitalNihii())
                .isTest(ehealthRequest.getIsTest())
                .needEid(ehealthRequest.isNeedEid());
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

    @JsonPOJOBuilder(
            buildMethodName = "build",
            withPrefix = ""
    )
    public static class ImplBuilder extends Builder<ImplBuilder, RswTransactionRequest> {
        public RswTransactionRequest build() {
            return new RswTransactionRequestImpl(this);
        }

        public ImplBuilder self() {
            return this;
        }
    }

    public abstract static class Builder<B extends Builder, T extends RswTransactionRequest> extends EhealthRequestImpl.Builder<B, T> {
        private String patientNiss;
        private String transactionType;
        private String date;

        public B patientNiss(String patientNiss) {
            this.patientNiss = patientNiss;
            return (B) this.self();
        }

        public B transactionType(String transactionType) {
            this.transactionType = transactionType;
            return (B) this.self();
        }

        public B date(String date) {
            this.date = date;
            return (B) this.self();
        }
    }
}
