/*
 * Contract for an eAttest request: patient niss, sex, treatment date, address and the list of
 * codes, on top of the shared eHealth request data.
 */
package be.evvovia.eattest.model;

import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.prescription.model.impl.AddressImpl;

import java.util.Date;
import java.util.List;

public interface EAttestRequest extends EhealthRequest {

    String getNiss();

    String getPatientSex();

    Date getTreatmentDate();

    AddressImpl getAddress();

    List<String> getCodes();
}
