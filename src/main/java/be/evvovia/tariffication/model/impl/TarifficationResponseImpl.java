/*
 * Holds one tariff result for a treatment code and renders it as a CSV row. Instances are filled
 * only through the nested Builder. The Builder writes straight into a single response object and
 * hands that same object out from build. toCsv reads every field in a fixed order, so the column
 * order of the row is defined there.
 */
package be.evvovia.tariffication.model.impl;

import be.evvovia.tariffication.model.TarifficationResponse;
import be.evvovia.tariffication.model.TreatmentCode;

import java.math.BigDecimal;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;

public class TarifficationResponseImpl implements TarifficationResponse {
    private TreatmentCode treatmentCode;
    private BigDecimal honorary;
    private BigDecimal amountOfRefund;
    private BigDecimal userFees;
    private BigDecimal payment;
    private String thirdPartyAuthorization;
    private String justification;
    private String refusal;
    private String refusalNihii;
    private DateTime refusalDate;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Emits eleven columns, each followed by a semicolon, including the last. Null values become
     * empty columns, DateTime values print as yyyy-MM-dd, and everything else goes through
     * toString. treatmentCode must be set, because its getters are called unconditionally.
     * Example: code 371033, date 2024-03-01, honorary 50.00, refund 40.00, fees 10.00 and the rest
     * null gives 371033;2024-03-01;50.00;40.00;10.00;;;;;;;
     */
    public String toCsv() {
        return Stream.of(treatmentCode.getCode(), treatmentCode.getDate(), honorary, amountOfRefund, userFees, payment, thirdPartyAuthorization,
                        justification, refusal, refusalNihii, refusalDate)
                .map(value -> (value == null ? "" : value instanceof DateTime ? ((DateTime) value).toString("yyyy-MM-dd") : value) + ";")
                .collect(Collectors.joining());
    }

    public static final class Builder {
        /**
         * Every setter writes into this one instance, so calling setters after build also changes
         * the response that build already returned.
         */
        private final TarifficationResponseImpl response = new TarifficationResponseImpl();

        public Builder treatmentCode(TreatmentCode val) {
            response.treatmentCode = val;
            return this;
        }

        public Builder honorary(BigDecimal val) {
            response.honorary = val;
            return this;
        }

        public Builder amountOfRefund(BigDecimal val) {
            response.amountOfRefund = val;
            return this;
        }

        public Builder userFees(BigDecimal val) {
            response.userFees = val;
            return this;
        }

        public Builder payment(BigDecimal val) {
            response.payment = val;
            return this;
        }

        public Builder thirdPartyAuthorization(String val) {
            response.thirdPartyAuthorization = val;
            return this;
        }

        public Builder justification(String val) {
            response.justification = val;
            return this;
        }

        public Builder refusal(String val) {
            response.refusal = val;
            return this;
        }

        public Builder refusalNihii(String val) {
            response.refusalNihii = val;
            return this;
        }

        public Builder refusalDate(DateTime val) {
            response.refusalDate = val;
            return this;
        }

        public TarifficationResponse build() {
            return response;
        }
    }
}
