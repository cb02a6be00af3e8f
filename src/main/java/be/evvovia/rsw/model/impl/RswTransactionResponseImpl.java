package be.evvovia.rsw.model.impl;

import be.evvovia.rsw.model.RswTransactionResponse;

import java.util.Date;

public class RswTransactionResponseImpl implements RswTransactionResponse {
    private final String id;
    private final String type;
    private final Date date;
    private final String authorNihii;
    private final String authorLastName;
    private final String authorFirstName;

    private RswTransactionResponseImpl(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.date = builder.date;
        this.authorNihii = builder.authorNihii;
        this.authorLastName = builder.authorLastName;
        this.authorFirstName = builder.authorFirstName;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public Date getDate() {
        return this.date;
    }

    public String getAuthorNihii() {
        return this.authorNihii;
    }

    public String getAuthorLastName() {
        return this.authorLastName;
    }

    public String getAuthorFirstName() {
        return this.authorFirstName;
    }

    public static class Builder {
        private String id;
        private String type;
        private Date date;
        private String authorNihii;
        private String authorLastName;
        private String authorFirstName;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder date(Date date) {
            this.date = date;
            return this;
        }

        public Builder authorNihii(String authorNihii) {
            this.authorNihii = authorNihii;
            return this;
        }

        public Builder authorLastName(String authorLastName) {
            this.authorLastName = authorLastName;
            return this;
        }

        public Builder authorFirstName(String authorFirstName) {
            this.authorFirstName = authorFirstName;
            return this;
        }

        public RswTransactionResponse build() {
            return new RswTransactionResponseImpl(this);
        }
    }
}
