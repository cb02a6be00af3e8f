/*
 * Sends one eAttest request to the MyCareNet attestation service and turns the answer into an
 * EattestReply. The request is first mapped to a Kmehr message, wrapped by the connector's request
 * builder, and given a XAdES blob built from its detail if it has none. The XAdES, the request and
 * the reply are saved under the configured XAdES path with one shared date stamp and the NISS.
 * Before returning, the NISS is copied from the input onto the reply. A ConnectorException raised
 * inside the try block is logged and rethrown as an EvvoviaException with the technical code.
 */
package be.evvovia.eattest.delegator;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper;
import be.evvovia.eattest.model.EAttestRequest;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Delegator;
import be.ehealth.business.mycarenetcommons.mapper.v3.BlobMapper;
import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.RequestObjectBuilderFactory;
import be.ehealth.businessconnector.mycarenet.attestv2.builders.impl.ResponseObjectBuilderImpl;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.InputReference;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SignedEncryptedBuilderResponse;
import be.ehealth.businessconnector.mycarenet.attestv2.helper.RequestObjectBuilderHelper;
import be.ehealth.businessconnector.mycarenet.attestv2.session.AttestSessionServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3._2005._05.xmlmime.Base64Binary;

/**
 * Adapts EAttestRequest to EattestReply for the generic Delegator contract.
 */
public class EAttestServiceDelegator extends Delegator<EAttestRequest, EattestReply> {

    public static final Logger LOGGER = LoggerFactory.getLogger(EAttestServiceDelegator.class);

    /**
     * Turns the incoming request into the Kmehr message that goes inside the attestation request.
     */
    private final EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper;
    /**
     * Builds the reply from both the sent request and the unwrapped transaction response.
     */
    private final SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper;

    /**
     * Only the XAdES directory is read from it here.
     */
    private final Configuration configuration;

    @Inject
    public EAttestServiceDelegator(EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper,
                                   SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper,
                                   Configuration configuration) {

        this.eattestToSendTransactionRequestMapper = eattestToSendTransactionRequestMapper;
        this.sendTransactionResponseToEAttestReplyMapper = sendTransactionResponseToEAttestReplyMapper;
        this.configuration = configuration;
    }

    @Override
    public EattestReply delegate(EAttestRequest input) {
        // The single-argument form takes the SAML token carried by the request itself.
        return delegate(input.getSamlToken(), input);
    }

    public EattestReply delegate(SAMLToken samlToken, EAttestRequest input) {

        // Steps run in order: Kmehr mapping, request building, archiving, service call, response
        // unwrapping, reply mapping. A missing treatment date is replaced by the current time.
        try {

            // Map the request to a Kmehr message
            Kmehrmessage kmehrmessage = eattestToSendTransactionRequestMapper.map(input);

            // 1. Request building

            // create Request object
            SendAttestBuilderRequest sendAttestBuilderRequest = RequestObjectBuilderFactory
                    .getRequestObjectBuilder()
                    .buildSendAttestationRequest(
                            input.getIsTest(),
                            new InputReference(),
                            new Ssin(input.getNiss()),
                            new DateTime(input.getTreatmentDate() == null ? new Date() : input.getTreatmentDate()),
                            kmehrmessage
                    );

            // Taken once, so the xades, request and reply files of one call carry the same stamp
            // and can be matched.
            String dateStamp = KmehrUtils.getDateAsString();

            // The XAdES is always computed here, from the blob of the request detail, even when
            // the request already holds one.
            Base64Binary base64Binary = RequestObjectBuilderHelper
                    .buildXades(BlobMapper.mapBlobfromBlobType(sendAttestBuilderRequest.getSendAttestationRequest().getDetail()),
                            sendAttestBuilderRequest.getSendAttestationRequest());

            // An XAdES already present on the request is kept, and the one just built is then
            // discarded.
            if(sendAttestBuilderRequest.getSendAttestationRequest().getXades()==null) {
                sendAttestBuilderRequest.getSendAttestationRequest().setXades(base64Binary);
            }

            // Both files are written before the service call, so they exist even when the call
            // fails.
            XadesSaver.saveXades(configuration.getXadesPath(), "xades",input.getNiss(),dateStamp, sendAttestBuilderRequest.getSendAttestationRequest().getXades());
            XadesSaver.saveXades(configuration.getXadesPath(), "request",input.getNiss(),dateStamp, sendAttestBuilderRequest.getSendTransactionRequest());
            // 2. Service call

            // get the SendAttestationRequest object to send to the Mycarenet Webservice
            SendAttestationRequest sendAttestationRequest = sendAttestBuilderRequest.getSendAttestationRequest();

            // send the SendAttestationRequest Mycarenet Webservice AttestService
            SendAttestationResponse sendAttestationResponse = AttestSessionServiceFactory
                    .getAttestService()
                    .sendAttestation(sendAttestationRequest);

            // 3. Response handling

            // Build a response object
            SignedEncryptedBuilderResponse signedEncryptedBuilderResponse =
                    new ResponseObjectBuilderImpl()
                            .handleSendResponseType(sendAttestationResponse, sendAttestBuilderRequest);

            // The response builder has already unwrapped the signed and encrypted answer against
            // the original request.
            SendTransactionResponse sendTransactionResponse = signedEncryptedBuilderResponse.getSendTransactionResponse();

            // Saved only after the response was handled successfully, so a failed call leaves no
            // reply file.
            XadesSaver.saveXades(configuration.getXadesPath(), "reply",input.getNiss(),dateStamp, sendTransactionResponse);


            // The mapper gets the builder request too, so it can relate the answer to what was
            // sent.
            EattestReply eattestReply = sendTransactionResponseToEAttestReplyMapper.map(sendAttestBuilderRequest, sendTransactionResponse);

            // The handler builds its output file name from this NISS, so it has to be set here.
            eattestReply.setNiss(input.getNiss());

            return eattestReply;

        } catch (ConnectorException e) {
            // The message is logged with the cause before being wrapped.
            LOGGER.error("Cannot consult eattest", e);
            throw new EvvoviaException(EvvoviaConstants.TECHNICAL_EXCEPTION, "Cannot consult eattest ", e);
        }
    }
}
