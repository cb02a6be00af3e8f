/*
 * Declares the tariffication lookup: one request goes in, and a list of responses comes out.
 */
package be.evvovia.tariffication.service;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TarifficationResponse;

import java.util.List;

public interface TarifficationService {

    List<TarifficationResponse> getTariffication(TarifficationRequest tarifficationRequest);
}
