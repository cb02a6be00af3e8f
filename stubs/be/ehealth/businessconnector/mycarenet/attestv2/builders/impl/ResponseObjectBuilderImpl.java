// Stand-in for the attest v2 connector's answer handler: checks the answer's blob and reads the message in it.
package be.ehealth.businessconnector.mycarenet.attestv2.builders.impl;

import be.ehealth.business.mycarenetcommons.mapper.SendRequestMapper;
import be.ehealth.business.mycarenetdomaincommons.builders.RequestBuilderFactory;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SignedBuilderResponse;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SignedEncryptedBuilderResponse;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendResponseType;

public class ResponseObjectBuilderImpl {

    public SignedEncryptedBuilderResponse handleSendResponseType(SendAttestationResponse response, SendAttestBuilderRequest request)
            throws TechnicalConnectorException {
        return new SignedEncryptedBuilderResponse(read(response, SendTransactionResponse.class));
    }

    public SignedBuilderResponse handleCancelResponseType(CancelAttestationResponse response, CancelAttestBuilderRequest request)
            throws TechnicalConnectorException {
        return new SignedBuilderResponse(read(response, CancelTransactionResponse.class));
    }

    private static <T> T read(SendResponseType response, Class<T> type) throws TechnicalConnectorException {
        return ConnectorXmlUtils.toObject(RequestBuilderFactory.getBlobBuilder("attest")
                .checkAndRetrieveContent(SendRequestMapper.mapBlobTypeToBlob(response.getReturn().getDetail())), type);
    }
}
