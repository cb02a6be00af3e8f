/*
 * Passes a tariffication request straight to TarifficationService and returns its list of
 * responses unchanged; as a singleton Delegator it keeps no per-request state.
 */
package be.evvovia.tariffication.delegator;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TarifficationResponse;
import be.evvovia.tariffication.service.TarifficationService;
import be.evvovia.utils.unification.Delegator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class TarifficationDelegator extends Delegator<TarifficationRequest, List<TarifficationResponse>> {

    private final TarifficationService tarifficationService;

    @Inject
    public TarifficationDelegator(TarifficationService tarifficationService) {
        this.tarifficationService = tarifficationService;
    }

    @Override
    public List<TarifficationResponse> delegate(TarifficationRequest tarifficationRequest) {
        return tarifficationService.getTariffication(tarifficationRequest);
    }
}
