/*
 * Immutable holder for one attested line. It is set once through the constructor and read through
 * the EAttestData getters.
 */
package be.evvovia.eattest.model;

import java.math.BigDecimal;

public class EAttestDataImpl implements EAttestData {
    private final String code;
    private final BigDecimal honorary;
    private final BigDecimal amountOfRefund;
    private final BigDecimal userFees;

    /**
     * Values are stored as given, with no null checks. SendTransactionResponseToEAttestReplyMapper
     * passes the claim code, fee, reimbursement and patient fee, in that order.
     */
    public EAttestDataImpl(String code, BigDecimal honorary, BigDecimal amountOfRefund, BigDecimal userFees) {
        this.code = code;
        this.honorary = honorary;
        this.amountOfRefund = amountOfRefund;
        this.userFees = userFees;
    }

    public String getCode() {
        return code;
    }

    public BigDecimal getHonorary() {
        return honorary;
    }

    public BigDecimal getAmountOfRefund() {
        return amountOfRefund;
    }

    public BigDecimal getUserFees() {
        return userFees;
    }
}
