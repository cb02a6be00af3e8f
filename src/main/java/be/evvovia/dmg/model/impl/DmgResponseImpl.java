/*
 * Mutable dmg result that is filled only through a nested builder.
 */
package be.evvovia.dmg.model.impl;

import be.evvovia.dmg.model.DmgResponse;

import java.util.Date;

public class DmgResponseImpl implements DmgResponse {
    private Date from;
    private Date to;
    private OwnerImpl owner;

    public static Builder newBuilder() {
        return new Builder();
    }

    public Date getFrom() {
        return this.from;
    }

    public Date getTo() {
        return this.to;
    }

    public OwnerImpl getOwner() {
        return this.owner;
    }

    /**
     * The builder writes into one instance created with it, and build returns that same object. So
     * setters called after build still change the returned response, and fields never set stay
     * null.
     */
    public static final class Builder {
        private final DmgResponseImpl response = new DmgResponseImpl();

        public Builder from(Date from) {
            response.from = from;
            return this;
        }

        public Builder to(Date to) {
            response.to = to;
            return this;
        }

        public Builder owner(OwnerImpl owner) {
            response.owner = owner;
            return this;
        }

        public DmgResponseImpl build() {
            return response;
        }
    }
}
