/*
 * Describes one prescribed item: what it is (a Type, name, CNK code, substance list or compound
 * text), how much of it (Quantity), its galenic form, when and for how long it is taken, and its
 * posology, frequency, day period, regimens and patient instruction. Every field is private and
 * has only a getter, with no setter or constructor, so values reach an instance through reflection
 * such as deserialization.
 */
package be.evvovia.prescription.model;

import be.evvovia.prescription.model.impl.MedicationImpl;
import be.evvovia.prescription.model.impl.RegimenImpl;

import java.util.List;

public class Medication {
    private Type type;
    private String name;
    private String cnk;
    private Quantity quantity;
    private List<MedicationImpl> substances;
    private String compoundPrescription;
    private Galenicform galenicform;
    /**
     * Begin and end moments stay raw strings; no parsing or format check happens in this class.
     */
    private String beginMoment;
    private String endMoment;
    private String temporality;
    private String duration;
    private String posology;
    private Frequency frequency;
    private String dayPeriod;
    private List<RegimenImpl> regimens;
    private String instructionForPatient;

    public Type getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getCnk() {
        return this.cnk;
    }

    public Quantity getQuantity() {
        return this.quantity;
    }

    public List<MedicationImpl> getSubstances() {
        return this.substances;
    }

    public String getCompoundPrescription() {
        return this.compoundPrescription;
    }

    public Galenicform getGalenicform() {
        return this.galenicform;
    }

    public String getBeginMoment() {
        return this.beginMoment;
    }

    public String getEndMoment() {
        return this.endMoment;
    }

    public String getTemporality() {
        return this.temporality;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getPosology() {
        return this.posology;
    }

    public Frequency getFrequency() {
        return this.frequency;
    }

    public String getDayPeriod() {
        return this.dayPeriod;
    }

    public List<RegimenImpl> getRegimens() {
        return this.regimens;
    }

    public String getInstructionForPatient() {
        return this.instructionForPatient;
    }

    /**
     * The three kinds a medication can be prescribed as; nothing here ties a kind to which other
     * fields must be filled.
     */
    public static enum Type {MEDICAMENT, DCI, MAGISTRALE}

    public static class Galenicform {
        private String freeText;

        public String getFreeText() {
            return this.freeText;
        }
    }
}
