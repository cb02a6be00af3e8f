/*
 * Holds one person's identity data: names, birth date and place, sex, NISS, nationality, card
 * number, address and photo bytes. The fields have only getters. The nested Builder writes them
 * directly into one record and build() hands that record out, so any field left unset stays null.
 */
package be.evvovia.eid.domain;

import java.util.Date;

public class EidRecord {

    public enum Sex { M, F }

    private String lastname;
    private String firstName;
    private Date birthDate;
    private Sex sex;
    private String placeOfBirth;
    private String niss;
    private String nationality;
    private String identityCardNumber;
    private Address address;
    private byte[] photo;

    public String getLastname() {
        return lastname;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * The stored Date itself is returned, so a caller that changes it changes the record's birth
     * date.
     */
    public Date getBirthDate() {
        return birthDate;
    }

    public Sex getSex() {
        return sex;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getNiss() {
        return niss;
    }

    public String getNationality() {
        return nationality;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * The stored array itself is returned, so any change to its bytes shows in the record.
     */
    public byte[] getPhoto() {
        return photo;
    }

    public static final class Builder {
        /**
         * One record per builder: every setter writes into it and returns the builder for
         * chaining.
         */
        private final EidRecord record = new EidRecord();

        public Builder lastname(String val) {
            record.lastname = val;
            return this;
        }

        public Builder firstName(String val) {
            record.firstName = val;
            return this;
        }

        public Builder birthDate(Date val) {
            record.birthDate = val;
            return this;
        }

        public Builder sex(Sex val) {
            record.sex = val;
            return this;
        }

        public Builder placeOfBirth(String val) {
            record.placeOfBirth = val;
            return this;
        }

        public Builder niss(String val) {
            record.niss = val;
            return this;
        }

        public Builder nationality(String val) {
            record.nationality = val;
            return this;
        }

        public Builder identityCardNumber(String val) {
            record.identityCardNumber = val;
            return this;
        }

        public Builder address(Address val) {
            record.address = val;
            return this;
        }

        public Builder photo(byte[] val) {
            record.photo = val;
            return this;
        }

        /**
         * Returns the same record on each call, so later setter calls still modify it.
         */
        public EidRecord build() {
            return record;
        }
    }
}
