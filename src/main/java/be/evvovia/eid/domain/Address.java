/*
 * Read-only address made of street and number, zip code and locality. Its values are set only
 * through the nested Builder, which fills one Address object in place.
 */
package be.evvovia.eid.domain;

public class Address {

    private String streetAndNumber;
    private String zipCode;
    private String locality;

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
        private final Address address = new Address();

        public Builder streetAndNumber(String val) {
            address.streetAndNumber = val;
            return this;
        }

        public Builder zipCode(String val) {
            address.zipCode = val;
            return this;
        }

        public Builder locality(String val) {
            address.locality = val;
            return this;
        }

        /**
         * Returns the same object on each call, so setter calls after build() still change an
         * address already handed out.
         */
        public Address build() {
            return address;
        }
    }
}
