/*
 * Request data for eHealth calls whose identity fields are final, built through a self-typed
 * builder so subclasses can add fields and still inherit the fluent setters. Each builder setter
 * returns self(), which a concrete builder overrides to return itself, so a chain such as
 * dentistNihii(...).patientNiss(...) keeps the subclass builder type. The constructor copies each
 * builder field once, and only the SAML token can change after construction, through setSamlToken.
 */
package be.evvovia.prescription.model.impl;

import be.evvovia.prescription.model.EhealthRequest;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class EhealthRequestImpl implements EhealthRequest {
    private final String dentistNihii;
    private final String dentistFirstName;
    private final String dentistLastName;
    private final String dentistNiss;
    private final String keystorePassword;
    private final String hospitalNihii;
    private final boolean isTest;
    private final boolean needEid;
    private SAMLToken samlToken;

    /**
     * Public so subclass constructors can pass their own builder; the builder's strings are copied
     * by reference here, so later builder changes do not reach this object.
     */
    public EhealthRequestImpl(Builder<?, ?> builder) {
        this.dentistNihii = builder.dentistNihii;
        this.dentistFirstName = builder.dentistFirstName;
        this.dentistLastName = builder.dentistLastName;
        this.dentistNiss = builder.dentistNiss;
        this.keystorePassword = builder.keystorePassword;
        this.hospitalNihii = builder.hospitalNihii;
        this.isTest = builder.isTest;
        this.needEid = builder.needEid;
        // No builder method sets samlToken, so this is null unless a subclass builder assigns the
        // protected field; callers fill it in later with setSamlToken.
        this.samlToken = builder.samlToken;
    }

    /**
     * Returns the base builder; the wildcard return type hides ImplBuilder, and its build() yields
     * a plain EhealthRequest.
     */
    public static Builder<? extends Builder<?, ?>, ? extends EhealthRequest> newBuilder() {
        return new ImplBuilder();
    }

    public String getDentistNihii() {
        return this.dentistNihii;
    }

    public String getDentistFirstName() {
        return this.dentistFirstName;
    }

    public String getDentistLastName() {
        return this.dentistLastName;
    }

    public String getDentistNiss() {
        return this.dentistNiss;
    }

    public String getKeystorePassword() {
        return this.keystorePassword;
    }

    public String getHospitalNihii() {
        return this.hospitalNihii;
    }

    public boolean getIsTest() {
        return this.isTest;
    }

    public boolean isNeedEid() {
        return this.needEid;
    }

    /**
     * Jackson skips this property, so the token is left out when the request is serialized.
     */
    @JsonIgnore
    public SAMLToken getSamlToken() {
        return this.samlToken;
    }

    public void setSamlToken(SAMLToken samlToken) {
        this.samlToken = samlToken;
    }

    public static class ImplBuilder extends Builder<ImplBuilder, EhealthRequest> {
        public EhealthRequest build() {
            return new EhealthRequestImpl(this);
        }

        public ImplBuilder self() {
            return this;
        }
    }

    /**
     * B is the concrete builder type that each fluent setter returns and T the request type
     * build() produces; subclasses must implement both build() and self().
     */
    public abstract static class Builder<B extends Builder, T extends EhealthRequest> {
        protected String dentistNihii;
        protected String dentistFirstName;
        protected String dentistLastName;
        protected String dentistNiss;
        protected String keystorePassword;
        protected String hospitalNihii;
        protected boolean isTest;
        protected boolean needEid;
        protected SAMLToken samlToken;

        public abstract T build();

        public abstract B self();

        public B dentistNihii(String dentistNihii) {
            this.dentistNihii = dentistNihii;
            return self();
        }

        public B dentistFirstName(String dentistFirstName) {
            this.dentistFirstName = dentistFirstName;
            return self();
        }

        public B dentistLastName(String dentistLastName) {
            this.dentistLastName = dentistLastName;
            return self();
        }

        public B dentistNiss(String dentistNiss) {
            this.dentistNiss = dentistNiss;
            return self();
        }

        public B keystorePassword(String keystorePassword) {
            this.keystorePassword = keystorePassword;
            return self();
        }

        public B hospitalNihii(String hospitalNihii) {
            this.hospitalNihii = hospitalNihii;
            return self();
        }

        public B isTest(boolean isTest) {
            this.isTest = isTest;
            return self();
        }

        public B needEid(boolean needEid) {
            this.needEid = needEid;
            return self();
        }
    }
}
