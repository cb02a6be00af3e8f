package be.evvovia.prescription.model.impl;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonDeserialize(
        builder = NotificationImpl.Builder.class
)
public class NotificationImpl {
    private final String text;
    private final String niss;
    private final String pNihii;

    public NotificationImpl(Builder builder) {
        this.text = builder.text;
        this.niss = builder.niss;
        this.pNihii = builder.pNihii;
    }

    public String getText() {
        return this.text;
    }

    public String getNiss() {
        return this.niss;
    }

    public String getpNihii() {
        return this.pNihii;
    }

    @JsonPOJOBuilder(
            buildMethodName = "build",
            withPrefix = ""
    )
    public static class Builder {
        private String text;
        private String niss;
        private String pNihii;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder niss(String niss) {
            this.niss = niss;
            return this;
        }

        public Builder pNihii(String pNihii) {
            this.pNihii = pNihii;
            return this;
        }

        public NotificationImpl build() {
            return new NotificationImpl(this);
        }
    }
}
