package be.evvovia.assurability.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssurabilityResponse {
    private final String error;
    private final String niss;
    private final String lastName;
    private final String firstName;
    private final String mutuality;
    private final String registrationNumber;
    private final List<Insurability> insurabilities = new ArrayList<>();

    public AssurabilityResponse(String error, String niss, String lastName, String firstName, String mutuality, String registrationNumber) {
        this.error = error;
        this.niss = niss;
        this.lastName = lastName;
        this.firstName = firstName;
        this.mutuality = mutuality;
        this.registrationNumber = registrationNumber;
    }

    public String getError() {
        return this.error;
    }

    public String getNiss() {
        return this.niss;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getMutuality() {
        return this.mutuality;
    }

    public String getRegistrationNumber() {
        return this.registrationNumber;
    }

    public List<Insurability> getInsurabilities() {
        return this.insurabilities;
    }

    public static class Insurability {
        private final Date begin;
        private final Date end;
        private final String ct1;
        private final String ct2;

        public Insurability(Date begin, Date end, String ct1, String ct2) {
            this.begin = begin;
            this.end = end;
            this.ct1 = ct1;
            this.ct2 = ct2;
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
    }
}
