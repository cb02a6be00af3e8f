/*
 * Talks to the hub for RSW. getTransactions sends a transaction-list request for one patient and
 * maps the reply into RswTransactionResponse items. putTransaction maps a request into a KMEHR
 * message and sends it to the hub. The hub service is fetched from HubSessionServiceFactory on
 * every call. Apart from the two injected mappers, nothing is kept between calls.
 */
package be.evvovia.rsw.service.impl;

import be.evvovia.rsw.mapper.GetTransactionListResponseToRswResponseMapper;
import be.evvovia.rsw.mapper.RswTransactionRequestToKmehrMessageMapper;
import be.evvovia.rsw.model.RswTransactionRequest;
import be.evvovia.rsw.model.RswTransactionResponse;
import be.evvovia.utils.KmehrUtils;
import be.ehealth.businessconnector.hubv3.session.HubSessionServiceFactory;
import be.fgov.ehealth.hubservices.core.v3.GetTransactionListRequest;
import be.fgov.ehealth.hubservices.core.v3.PatientIdType;
import be.fgov.ehealth.hubservices.core.v3.PutTransactionRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class RswServiceImpl {

    private final GetTransactionListResponseToRswResponseMapper getTransactionListResponseToRswResponseMapper;
    private final RswTransactionRequestToKmehrMessageMapper rswTransactionRequestToKmehrMessageMapper;

    @Inject
    public RswServiceImpl(GetTransactionListResponseToRswResponseMapper getTransactionListResponseToRswResponseMapper,
                          RswTransactionRequestToKmehrMessageMapper rswTransactionRequestToKmehrMessageMapper) {
        this.getTransactionListResponseToRswResponseMapper = getTransactionListResponseToRswResponseMapper;
        this.rswTransactionRequestToKmehrMessageMapper = rswTransactionRequestToKmehrMessageMapper;
    }

    public List<RswTransactionResponse> getTransactions(RswTransactionRequest rswTransactionRequest) {
        // Only the patient id is set, so the list is not narrowed by any other criterion here.
        GetTransactionListRequest request = new GetTransactionListRequest();
        request.setPatient(new PatientIdType());
        // The patient is identified only by the niss, through the same createIdPatient helper the
        // KMEHR mapper uses for the folder patient.
        request.getPatient().getIds().add(KmehrUtils.createIdPatient(rswTransactionRequest.getPatientNiss()));
        return getTransactionListResponseToRswResponseMapper.map(HubSessionServiceFactory.getHubService().getTransactionList(request));
    }

    /**
     * The hub's reply to putTransaction is never read. A failure shows up only if the hub service
     * throws.
     */
    public void putTransaction(RswTransactionRequest rswTransactionRequest) {
        PutTransactionRequest request = new PutTransactionRequest();
        request.setKmehrmessage(rswTransactionRequestToKmehrMessageMapper.map(rswTransactionRequest));
        HubSessionServiceFactory.getHubService().putTransaction(request);
    }
}
