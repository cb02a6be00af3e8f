package be.evvovia.eid.domain;

public class Address {

    private final String streetAndNumber;
    private final String zipCode;
    private final String locality;

    private Address(Builder builder) {
        this.streetAndNumber = builder.streetAndNumber;
        this.zipCode = builder.zipCode;
        this.locality = builder.locality;
    }

    public String getStreetAndNumber() {
        return streetAndNumber;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getLocality() {
        return locality;
    }

    public static final class Builder {
        private String streetAndNumber;
        private String zipCode;
        private String locality;

        public Builder streetAndNumber(String val) {
            this.streetAndNumber = val;
            return this;
        }

        public Builder zipCode(String val) {
            this.zipCode = val;
            return this;
        }

        public Builder locality(String val) {
            this.locality = val;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
