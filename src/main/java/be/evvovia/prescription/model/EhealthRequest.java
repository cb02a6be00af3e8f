/*
 * Read access to the practitioner's identity numbers and names, the hospital NIHII, the keystore
 * password and the test and eID flags, plus a writable SAML token slot.
 */
package be.evvovia.prescription.model;

import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

public interface EhealthRequest {
    String getDentistNihii();

    String getDentistFirstName();

    String getDentistLastName();

    String getDentistNiss();

    String getKeystorePassword();

    String getHospitalNihii();

    boolean getIsTest();

    boolean isNeedEid();

    SAMLToken getSamlToken();

    void setSamlToken(SAMLToken samlToken);
}
