package be.evvovia.therapeuthiclink.model;

import be.evvovia.prescription.model.EhealthRequest;

public interface TherapeuticLinkRequest extends EhealthRequest {
    String getPatientNiss();
}
