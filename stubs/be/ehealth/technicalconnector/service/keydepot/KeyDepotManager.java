// Stand-in for the eHealth key depot manager (encryption tokens of recipients).
package be.ehealth.technicalconnector.service.keydepot;

import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.etee.domain.EncryptionToken;

import java.util.Set;

public interface KeyDepotManager {

    Set<EncryptionToken> getETKs(String identifierType, String identifierValue) throws TechnicalConnectorException;
}
