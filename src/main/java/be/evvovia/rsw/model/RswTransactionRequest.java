package be.evvovia.rsw.model;

import be.evvovia.prescription.model.EhealthRequest;

public interface RswTransactionRequest extends EhealthRequest {
    String getPatientNiss();

    String getTransactionType();

    String getDate();
}
