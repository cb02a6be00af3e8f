package be.evvovia.prescription.model;

public class Galenicform {
    private String freeText;

    public String getFreeText() {
        return this.freeText;
    }
}
