/*
 * Frequency as a code plus free text, with getters only; nothing in the class sets the fields.
 */
package be.evvovia.prescription.model;

public class Frequency {
    private String code;
    private String freeText;

    public String getCode() {
        return this.code;
    }

    public String getFreeText() {
        return this.freeText;
    }
}
