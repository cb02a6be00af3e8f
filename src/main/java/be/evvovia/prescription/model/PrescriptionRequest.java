/*
 * Read-only view of a prescription request: patient identity and contact data, address, dates,
 * language, visibility, medications, a feedback flag and a type of P0, P1 or P2, on top of the
 * common ehealth request fields.
 */
package be.evvovia.prescription.model;

import be.evvovia.prescription.model.impl.AddressImpl;
import be.evvovia.prescription.model.impl.MedicationImpl;

import java.util.List;

public interface PrescriptionRequest extends EhealthRequest {
    String getEndDate();

    String getVisibility();

    AddressImpl getAddress();

    String getBirthDate();

    String getDateOfExecution();

    String getLanguage();

    List<MedicationImpl> getMedications();

    String getMobile();

    Boolean getNeedFeedback();

    String getPatientFirstName();

    String getPatientLastName();

    String getPatientSex();

    String getPhone();

    PrescriptionType getType();

    String getNiss();

    static enum PrescriptionType {P0, P1, P2}
}
