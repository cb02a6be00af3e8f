/*
 * Read-only view of one attested line: a code and three BigDecimal amounts.
 */
package be.evvovia.eattest.model;

import java.math.BigDecimal;

public interface EAttestData {

    String getCode();

    BigDecimal getHonorary();

    BigDecimal getAmountOfRefund();

    BigDecimal getUserFees();
}
