package be.evvovia.dmg.model.impl;

public class OwnerImpl {
    private final String firstName;
    private final String lastName;
    private final String type;
    private final String nihii;

    private OwnerImpl(Builder builder) {
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.type = builder.type;
        this.nihii = builder.nihii;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getType() {
        return this.type;
    }

    public String getNihii() {
        return this.nihii;
    }

    public static final class Builder {
        private String firstName;
        private String lastName;
        private String type;
        private String nihii;

        private Builder() {
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder nihii(String nihii) {
            this.nihii = nihii;
            return this;
        }

        public OwnerImpl build() {
            return new OwnerImpl(this);
        }
    }
}
