package be.evvovia.prescription.model;

import be.evvovia.prescription.model.impl.MedicationImpl;
import be.evvovia.prescription.model.impl.RegimenImpl;

import java.util.List;

public interface Medication {
    Type getType();

    String getName();

    String getCnk();

    Quantity getQuantity();

    List<MedicationImpl> getSubstances();

    String getCompoundPrescription();

    Galenicform getGalenicform();

    String getBeginMoment();

    String getEndMoment();

    String getTemporality();

    String getDuration();

    String getPosology();

    Frequency getFrequency();

    String getDayPeriod();

    List<RegimenImpl> getRegimens();

    String getInstructionForPatient();

    static enum Type {MEDICAMENT, DCI, MAGISTRALE}
}
