/*
 * Owner details (first and last name, type, NIHII) set only through the nested builder, since the
 * class has no setters.
 */
package be.evvovia.dmg.model.impl;

public class OwnerImpl {
    private String firstName;
    private String lastName;
    private String type;
    private String nihii;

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

    /**
     * Each setter writes into the single OwnerImpl held by this builder, and build returns that
     * same object every time. So one builder cannot produce two independent owners, and unset
     * fields remain null.
     */
    public static final class Builder {
        private final OwnerImpl owner = new OwnerImpl();

        public Builder firstName(String firstName) {
            owner.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            owner.lastName = lastName;
            return this;
        }

        public Builder type(String type) {
            owner.type = type;
            return this;
        }

        public Builder nihii(String nihii) {
            owner.nihii = nihii;
            return this;
        }

        public OwnerImpl build() {
            return owner;
        }
    }
}
