package be.evvovia.therapeuthiclink.model.impl;

import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.prescription.model.impl.EhealthRequestImpl;
import be.evvovia.therapeuthiclink.model.TherapeuticLinkRequest;

public class TherapeuticLinkRequestImpl extends EhealthRequestImpl implements TherapeuticLinkRequest {
    private final String patientNiss;

    public TherapeuticLinkRequestImpl(Builder<?, ?> builder) {
        super(builder);
        this.patientNiss = builder.patientNiss;
    }

    public static Builder<? extends Builder<?, ?>, ? extends TherapeuticLinkRequest> newBuilder(EhealthRequest ehealthRequest) {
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

    public static class ImplBuilder extends Builder<ImplBuilder, TherapeuticLinkRequest> {
        public TherapeuticLinkRequest build() {
            return new TherapeuticLinkRequestImpl(this);
        }

        public ImplBuilder self() {
            return this;
        }
    }

    public abstract static class Builder<B extends Builder, T extends TherapeuticLinkRequest> extends EhealthRequestImpl.Builder<B, T> {
        private String patientNiss;

        public B patientNiss(String patientNiss) {
            this.patientNiss = patientNiss;
            return (B) this.self();
        }
    }
}
