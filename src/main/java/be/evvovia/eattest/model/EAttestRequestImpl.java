/*
 * Immutable eAttest request that Jackson builds through ImplBuilder, whose unprefixed methods
 * match the JSON keys. The builder collects the patient's niss, sex, treatment date, address and
 * codes. build passes the builder to the constructor, which lets the parent copy the shared
 * eHealth fields first and then takes the local ones. Only the codes get a default; any other
 * absent value stays null.
 */
package be.evvovia.eattest.model;

import be.evvovia.prescription.model.impl.AddressImpl;
import be.evvovia.prescription.model.impl.EhealthRequestImpl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;
import java.util.List;

@JsonDeserialize(builder = EAttestRequestImpl.ImplBuilder.class)
public class EAttestRequestImpl extends EhealthRequestImpl implements EAttestRequest {
    private final String niss;
    private final String patientSex;
    private final Date treatmentDate;
    private final AddressImpl address;
    private final List<String> codes;

    public EAttestRequestImpl(ImplBuilder builder) {
        // The parent constructor reads the inherited values from the same builder, so they must be
        // set before build is called.
        super(builder);
        this.niss = builder.niss;
        this.patientSex = builder.patientSex;
        this.treatmentDate = builder.treatmentDate;
        this.address = builder.address;
        // When no codes were given, the field becomes an empty immutable list, so getCodes never
        // returns null. A supplied list is kept as the same reference.
        this.codes = builder.codes == null ? List.of() : builder.codes;
    }

    public String getNiss() {
        return niss;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public Date getTreatmentDate() {
        return treatmentDate;
    }

    public AddressImpl getAddress() {
        return address;
    }

    public List<String> getCodes() {
        return codes;
    }

    @JsonPOJOBuilder(withPrefix = "")
    public static class ImplBuilder extends EhealthRequestImpl.Builder<ImplBuilder, EAttestRequest> {
        private String niss;
        private String patientSex;
        private Date treatmentDate;
        private AddressImpl address;
        private List<String> codes;

        /**
         * Each call creates a new request from the builder's current state.
         */
        public EAttestRequest build() {
            return new EAttestRequestImpl(this);
        }

        public ImplBuilder self() {
            return this;
        }

        public ImplBuilder niss(String niss) {
            this.niss = niss;
            return this;
        }

        public ImplBuilder patientSex(String patientSex) {
            this.patientSex = patientSex;
            return this;
        }

        public ImplBuilder treatmentDate(Date treatmentDate) {
            this.treatmentDate = treatmentDate;
            return this;
        }

        public ImplBuilder address(AddressImpl address) {
            this.address = address;
            return this;
        }

        /**
         * Passing null here has the same effect as never calling it: the request ends up with an
         * empty list.
         */
        public ImplBuilder codes(List<String> codes) {
            this.codes = codes;
            return this;
        }
    }
}
