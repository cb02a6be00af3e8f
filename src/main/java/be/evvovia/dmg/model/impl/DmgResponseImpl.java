package be.evvovia.dmg.model.impl;

import be.evvovia.dmg.model.DmgResponse;

import java.util.Date;

public class DmgResponseImpl implements DmgResponse {
    private final Date from;
    private final Date to;
    private final OwnerImpl owner;

    private DmgResponseImpl(Builder builder) {
        this.from = builder.from;
        this.to = builder.to;
        this.owner = builder.owner;
    }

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

    public static final class Builder {
        private Date from;
        private Date to;
        private OwnerImpl owner;

        private Builder() {
        }

        public Builder from(Date from) {
            this.from = from;
            return this;
        }

        public Builder to(Date to) {
            this.to = to;
            return this;
        }

        public Builder owner(OwnerImpl owner) {
            this.owner = owner;
            return this;
        }

        public DmgResponseImpl build() {
            return new DmgResponseImpl(this);
        }
    }
}
