/*
 * Mutable prescription request, built either by Jackson, which uses ImplBuilder for JSON input, or
 * through newBuilder. The generic Builder collects values with no defaults, and the constructor
 * fills the gaps: language fr, today's date in ddMMyyyy for dateOfExecution, type P0, needFeedback
 * false and an empty medication list. newBuilder(T) copies an existing request into a fresh
 * builder with the same defaults, so a request can be rebuilt with a few values changed. Setters
 * stay public, so a built instance can still be changed after construction.
 */
package be.evvovia.prescription.model.impl;

import be.evvovia.prescription.model.PrescriptionRequest;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@JsonDeserialize(
        builder = PrescriptionRequestImpl.ImplBuilder.class
)
public class PrescriptionRequestImpl extends EhealthRequestImpl implements PrescriptionRequest {
    /**
     * These initial values are replaced in the constructor, the only one in this class, so the
     * effective defaults are those applied there.
     */
    private String language = "fr";
    private String phone;
    private String mobile;
    private AddressImpl address;
    private String birthDate;
    private String patientFirstName;
    private String patientLastName;
    private String patientSex;
    private String niss;
    private String visibility;
    /**
     * Two-digit day, two-digit month and four-digit year with no separators, taken from the
     * current date in the default time zone when the object is made.
     */
    private String dateOfExecution = (new SimpleDateFormat("ddMMyyyy")).format(new Date());
    private String endDate;
    private PrescriptionRequest.PrescriptionType type = PrescriptionType.P0;
    private Boolean needFeedback = Boolean.FALSE;
    private List<MedicationImpl> medications = new ArrayList<>();

    public void setNiss(String niss) {
        this.niss = niss;
    }

    public String getVisibility() {
        return this.visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /**
     * The superclass constructor first takes the inherited ehealth fields from the same builder.
     * Then each value here is copied: for language, dateOfExecution, type, needFeedback and
     * medications a null falls back to a default, while the other fields stay null if never set.
     */
    public PrescriptionRequestImpl(PrescriptionRequestImpl.Builder builder) {
        super(builder);
        this.language = builder.language == null ? "fr" : builder.language;
        this.phone = builder.phone;
        this.mobile = builder.mobile;
        this.niss = builder.niss;
        this.visibility = builder.visibility;
        this.address = builder.address;
        this.birthDate = builder.birthDate;
        this.patientFirstName = builder.patientFirstName;
        this.patientLastName = builder.patientLastName;
        this.patientSex = builder.patientSex;
        // The date is worked out at build time, so two requests built on different days without an
        // explicit date get different values.
        this.dateOfExecution = builder.dateOfExecution == null ? (new SimpleDateFormat("ddMMyyyy")).format(new Date()) : builder.dateOfExecution;
        this.type = builder.type == null ? PrescriptionType.P0 : builder.type;
        this.needFeedback = builder.needFeedback == null ? Boolean.FALSE : builder.needFeedback;
        // The builder's list is kept by reference, so later changes made to that list show up in
        // this request.
        this.medications = builder.medications == null ? Collections.EMPTY_LIST : builder.medications;
        this.endDate = builder.endDate;
    }

    /**
     * Starts an empty ImplBuilder; the wildcard return type lets callers chain setters and finish
     * with build.
     */
    public static Builder<? extends Builder<?, ?>, ? extends PrescriptionRequest> newBuilder() {
        return new ImplBuilder();
    }

    /**
     * A null source gives an empty builder. Otherwise the source's values are copied in, including
     * the ehealth ones listed here, with the same null defaults the constructor uses; a missing
     * date becomes today's date at this point rather than at build.
     */
    public static <T extends PrescriptionRequest> Builder<? extends Builder<?, ?>, ? extends PrescriptionRequest> newBuilder(T ehealthRequest) {
        if(ehealthRequest == null) {
            return new ImplBuilder();
        } else {
            Builder builder = new ImplBuilder();
            builder.language = ehealthRequest.getLanguage() == null ? "fr" : ehealthRequest.getLanguage();
            builder.dentistNihii = ehealthRequest.getDentistNihii();
            builder.dentistFirstName = ehealthRequest.getDentistFirstName();
            builder.dentistLastName = ehealthRequest.getDentistLastName();
            builder.dentistNiss = ehealthRequest.getDentistNiss();
            builder.keystorePassword = ehealthRequest.getKeystorePassword();
            builder.visibility = ehealthRequest.getVisibility();
            builder.isTest = ehealthRequest.getIsTest();
            builder.needEid = ehealthRequest.isNeedEid();
            builder.samlToken = ehealthRequest.getSamlToken();
            builder.phone = ehealthRequest.getPhone();
            builder.mobile = ehealthRequest.getMobile();
            builder.niss = ehealthRequest.getNiss();
            builder.address = ehealthRequest.getAddress();
            builder.birthDate = ehealthRequest.getBirthDate();
            builder.patientFirstName = ehealthRequest.getPatientFirstName();
            builder.patientLastName = ehealthRequest.getPatientLastName();
            builder.patientSex = ehealthRequest.getPatientSex();
            builder.dateOfExecution = ehealthRequest.getDateOfExecution() == null ? (new SimpleDateFormat("ddMMyyyy")).format(new Date()) : ehealthRequest.getDateOfExecution();
            builder.endDate = ehealthRequest.getEndDate();
            builder.type = ehealthRequest.getType() == null ? PrescriptionType.P0 : ehealthRequest.getType();
            builder.needFeedback = ehealthRequest.getNeedFeedback() == null ? Boolean.FALSE : ehealthRequest.getNeedFeedback();
            // The source list itself is handed on, so the new request and the source share one
            // medication list.
            builder.medications = ehealthRequest.getMedications() == null ? Collections.EMPTY_LIST : ehealthRequest.getMedications();
            return builder;
        }
    }

    public AddressImpl getAddress() {
        return this.address;
    }

    public void setAddress(AddressImpl address) {
        this.address = address;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getDateOfExecution() {
        return this.dateOfExecution;
    }

    public void setDateOfExecution(String dateOfExecution) {
        this.dateOfExecution = dateOfExecution;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<MedicationImpl> getMedications() {
        return this.medications;
    }

    public void setMedications(List<MedicationImpl> medications) {
        this.medications = medications;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getNeedFeedback() {
        return this.needFeedback;
    }

    public void setNeedFeedback(Boolean needFeedback) {
        this.needFeedback = needFeedback;
    }

    public String getNiss() {
        return this.niss;
    }

    public String getPatientFirstName() {
        return this.patientFirstName;
    }

    public void setPatientFirstName(String patientFirstName) {
        this.patientFirstName = patientFirstName;
    }

    public String getPatientLastName() {
        return this.patientLastName;
    }

    public void setPatientLastName(String patientLastName) {
        this.patientLastName = patientLastName;
    }

    public String getPatientSex() {
        return this.patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PrescriptionRequest.PrescriptionType getType() {
        return this.type;
    }

    public void setType(PrescriptionRequest.PrescriptionType type) {
        this.type = type;
    }

    /**
     * Lists the fields declared in this class except endDate; address and medications print
     * through their own toString.
     */
    public String toString() {
        return "PrescriptionRequestImpl{" + "language='" + this.language + '\'' + ", phone='" + this.phone + '\'' + ", mobile='" + this.mobile + '\'' + ", address=" + this.address + ", birthDate='" + this.birthDate + '\'' + ", patientFirstName='" + this.patientFirstName + '\'' + ", patientLastName='" + this.patientLastName + '\'' + ", patientSex='" + this.patientSex + '\'' + ", niss='" + this.niss + '\'' + ", dateOfExecution='" + this.dateOfExecution + '\'' + ", type=" + this.type + ", visibility=" + this.visibility + ", needFeedback=" + this.needFeedback + ", medications=" + this.medications + '}';
    }

    /**
     * With an empty prefix, Jackson maps each JSON property to the builder method of the same
     * name, for example "niss" to niss(...), and calls build once all properties are set.
     */
    @JsonPOJOBuilder(
            buildMethodName = "build",
            withPrefix = ""
    )
    public static class ImplBuilder extends Builder<ImplBuilder, PrescriptionRequest> {
        public ImplBuilder() {
        }

        public PrescriptionRequest build() {
            return new PrescriptionRequestImpl(this);
        }

        /**
         * Returns itself typed as ImplBuilder, which is how each chaining method in Builder hands
         * back the concrete builder.
         */
        public ImplBuilder self() {
            return this;
        }
    }

    /**
     * Self-typed builder: B is the concrete subclass, and every method here returns self() as B,
     * so calls chain without casts. It stores raw values only; no default or check is applied
     * until the PrescriptionRequestImpl constructor runs.
     */
    public abstract static class Builder<B extends Builder, T extends PrescriptionRequest> extends EhealthRequestImpl.Builder<B, T> {
        private String language;
        private String phone;
        private String mobile;
        private AddressImpl address;
        private String birthDate;
        private String patientFirstName;
        private String patientLastName;
        private String patientSex;
        private String niss;
        private String visibility;
        private String dateOfExecution;
        private String endDate;
        private PrescriptionRequest.PrescriptionType type;
        private Boolean needFeedback;
        private List<MedicationImpl> medications;

        /**
         * Each method below stores one value, replacing any earlier one, and returns self().
         * Passing null clears the value, which then gets the constructor's default where one
         * exists.
         */
        public B address(AddressImpl address) {
            this.address = address;
            return self();
        }

        public B birthDate(String birthDate) {
            this.birthDate = birthDate;
            return self();
        }

        public B dateOfExecution(String dateOfExecution) {
            this.dateOfExecution = dateOfExecution;
            return self();
        }

        public B visibility(String visibility) {
            this.visibility = visibility;
            return self();
        }

        public B endDate(String endDate) {
            this.endDate = endDate;
            return self();
        }

        public B language(String language) {
            this.language = language;
            return self();
        }

        public B medications(List<MedicationImpl> medications) {
            this.medications = medications;
            return self();
        }

        public B mobile(String mobile) {
            this.mobile = mobile;
            return self();
        }

        public B needFeedback(Boolean needFeedback) {
            this.needFeedback = needFeedback;
            return self();
        }

        public B niss(String niss) {
            this.niss = niss;
            return self();
        }

        public B patientFirstName(String patientFirstName) {
            this.patientFirstName = patientFirstName;
            return self();
        }

        public B patientLastName(String patientLastName) {
            this.patientLastName = patientLastName;
            return self();
        }

        public B patientSex(String patientSex) {
            this.patientSex = patientSex;
            return self();
        }

        public B phone(String phone) {
            this.phone = phone;
            return self();
        }

        /**
         * A null type ends up as P0 once built.
         */
        public B type(PrescriptionRequest.PrescriptionType type) {
            this.type = type;
            return self();
        }
    }

}
