/*
 * Holder exposing getters for text, niss and pNihii. The class declares no setter or constructor
 * that assigns them.
 */
package be.evvovia.prescription.model.impl;

public class NotificationImpl {
    private String text;
    private String niss;
    private String pNihii;

    public String getText() {
        return this.text;
    }

    public String getNiss() {
        return this.niss;
    }

    public String getpNihii() {
        return this.pNihii;
    }
}
