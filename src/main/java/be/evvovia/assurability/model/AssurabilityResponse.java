package be.evvovia.assurability.model;

import be.evvovia.assurability.model.impl.InsurabilityImpl;

import java.util.List;

public interface AssurabilityResponse {
    String getNiss();

    String getLastName();

    String getFirstName();

    String getMutuality();

    String getRegistrationNumber();

    List<InsurabilityImpl> getInsurabilities();

    String getError();
}
