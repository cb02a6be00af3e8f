/*
 * Holder exposing getters for dayNumber, dayPeriod and nombre. BigInteger and BigDecimal keep the
 * number and the amount exact, without fixed-width limits.
 */
package be.evvovia.prescription.model.impl;

import java.math.BigDecimal;
import java.math.BigInteger;

public class RegimenImpl {
    private BigInteger dayNumber;
    private String dayPeriod;
    private BigDecimal nombre;

    public BigInteger getDayNumber() {
        return this.dayNumber;
    }

    public String getDayPeriod() {
        return this.dayPeriod;
    }

    public BigDecimal getNombre() {
        return this.nombre;
    }
}
