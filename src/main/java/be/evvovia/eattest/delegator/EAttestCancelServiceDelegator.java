/*
 * Cancels an electronic attestation through the attest session service. It builds a cancel request
 * from the input with the connector's request builder and attaches a XAdES block computed from its
 * detail. It saves the request, and later the reply, under the configured XAdES path, then maps
 * the connector's cancel response into an EattestReply. Connector errors become EvvoviaException
 * with the technical-exception code.
 */
package be.evvovia.eattest.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.CancelTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.mapper.EattestToCancelEattestMapper;
import be.evvovia.eattest.model.EAttestCancellationRequestImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.business.mycarenetcommons.mapper.v3.BlobMapper;
import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.RequestObjectBuilderFactory;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.impl.ResponseObjectBuilderImpl;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.InputReference;
import be.ehealth.businessconnector.mycarenet.attestv2.helper.RequestObjectBuilderHelper;
import be.ehealth.businessconnector.mycarenet.attestv2.session.AttestSessionServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

@Named
public class EAttestCancelServiceDelegator extends Delegator<EAttestCancellationRequestImpl, EattestReply> {

    private final EattestToCancelEattestMapper eattestToCancelEattestMapper;
    private final CancelTransactionResponseToEAttestReplyMapper cancelTransactionResponseToEAttestReplyMapper;
    private final Configuration configuration;

    @Inject
    public EAttestCancelServiceDelegator(EattestToCancelEattestMapper eattestToCancelEattestMapper,
                                         CancelTransactionResponseToEAttestReplyMapper cancelTransactionResponseToEAttestReplyMapper,
                                         Configuration configuration) {
        this.eattestToCancelEattestMapper = eattestToCancelEattestMapper;
        this.cancelTransactionResponseToEAttestReplyMapper = cancelTransactionResponseToEAttestReplyMapper;
        this.configuration = configuration;
    }

    @Override
    public EattestReply delegate(EAttestCancellationRequestImpl input) {
        try {
            // The builder receives the test flag, a fresh InputReference, the patient's Ssin built
            // from the niss, the current time, and the cancel data mapped from the input.
            CancelAttestBuilderRequest cancelAttestBuilderRequest = RequestObjectBuilderFactory.getRequestObjectBuilder()
                    .buildCancelAttestationRequest(input.getIsTest(), new InputReference(), new Ssin(input.getNiss()), new DateTime(),
                            eattestToCancelEattestMapper.map(input));
            CancelAttestationRequest cancelAttestationRequest = cancelAttestBuilderRequest.getCancelAttestationRequest();
            // The XAdES is computed over the detail blob that the builder has already filled. It
            // therefore has to be set after the request is built and before cancelAttestation
            // sends it.
            cancelAttestationRequest.setXades(RequestObjectBuilderHelper.buildXades(BlobMapper.mapBlobfromBlobType(cancelAttestationRequest.getDetail()),
                    cancelAttestationRequest));
            // The stamp is taken once, so the request file and the reply file carry the same
            // stamp. Taking it again before the reply is saved could give the reply a different
            // one.
            String dateStamp = KmehrUtils.getDateAsString();
            // The saved object is the builder's cancel transaction request, not the outgoing
            // CancelAttestationRequest.
            XadesSaver.saveXades(configuration.getXadesPath(), "cancel-request", input.getNiss(), dateStamp,
                    cancelAttestBuilderRequest.getCancelTransactionRequest());
            // The raw service reply is handled together with the builder request to produce the
            // CancelTransactionResponse that is saved and mapped.
            CancelTransactionResponse cancelTransactionResponse = new ResponseObjectBuilderImpl()
                    .handleCancelResponseType(AttestSessionServiceFactory.getAttestService().cancelAttestation(cancelAttestationRequest),
                            cancelAttestBuilderRequest);
            XadesSaver.saveXades(configuration.getXadesPath(), "cancel-reply", input.getNiss(), dateStamp, cancelTransactionResponse);
            return cancelTransactionResponseToEAttestReplyMapper.map(cancelTransactionResponse);
        } catch (ConnectorException e) {
            // Only ConnectorException is caught. The new message omits the cause's text, but the
            // cause itself is kept.
            throw new EvvoviaException(EvvoviaConstants.TECHNICAL_EXCEPTION, "Cannot cancel eattest", e);
        }
    }
}
