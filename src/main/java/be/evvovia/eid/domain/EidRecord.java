package be.evvovia.eid.domain;

import java.util.Date;

public class EidRecord {

    public enum Sex { M, F }

    private final String lastname;
    private final String firstName;
    private final Date birthDate;
    private final Sex sex;
    private final String placeOfBirth;
    private final String niss;
    private final String nationality;
    private final String identityCardNumber;
    private final Address address;
    private final byte[] photo;

    private EidRecord(Builder builder) {
        this.lastname = builder.lastname;
        this.firstName = builder.firstName;
        this.birthDate = builder.birthDate;
        this.sex = builder.sex;
        this.placeOfBirth = builder.placeOfBirth;
        this.niss = builder.niss;
        this.nationality = builder.nationality;
        this.identityCardNumber = builder.identityCardNumber;
        this.address = builder.address;
        this.photo = builder.photo;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFirstName() {
        return firstName;
    }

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

    public byte[] getPhoto() {
        return photo;
    }

    public static final class Builder {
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

        public Builder lastname(String val) {
            this.lastname = val;
            return this;
        }

        public Builder firstName(String val) {
            this.firstName = val;
            return this;
        }

        public Builder birthDate(Date val) {
            this.birthDate = val;
            return this;
        }

        public Builder sex(Sex val) {
            this.sex = val;
            return this;
        }

        public Builder placeOfBirth(String val) {
            this.placeOfBirth = val;
            return this;
        }

        public Builder niss(String val) {
            this.niss = val;
            return this;
        }

        public Builder nationality(String val) {
            this.nationality = val;
            return this;
        }

        public Builder identityCardNumber(String val) {
            this.identityCardNumber = val;
            return this;
        }

        public Builder address(Address val) {
            this.address = val;
            return this;
        }

        public Builder photo(byte[] val) {
            this.photo = val;
            return this;
        }

        public EidRecord build() {
            return new EidRecord(this);
        }
    }
}
