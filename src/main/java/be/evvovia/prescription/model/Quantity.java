/*
 * Quantity given as a decimal kept as a string, a prefix and a unit drawn from fixed enums; the
 * decimal is never parsed here, so its format goes unchecked.
 */
package be.evvovia.prescription.model;

public class Quantity {
    private String decimal;
    private Prefix prefix;
    private Unit unit;

    public String getDecimal() {
        return this.decimal;
    }

    public Prefix getPrefix() {
        return this.prefix;
    }

    public Unit getUnit() {
        return this.unit;
    }

    public static enum Prefix {Ad, anaPartesAequales, anaPartesAequalesAd, QuantumSatis}

    public static enum Unit {mg, kg, ml, l, percent, g, mcg}
}
