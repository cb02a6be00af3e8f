package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EattestReply;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class CancelTransactionResponseToEAttestReplyMapper implements BiMapper<CancelAttestBuilderRequest, CancelTransactionResponse, EattestReply> {

    private final ErrorMapper errorMapper;

    @Inject
    public CancelTransactionResponseToEAttestReplyMapper(ErrorMapper errorMapper) {
        this.errorMapper = errorMapper;
    }

    @Override
    public EattestReply map(CancelAttestBuilderRequest request, CancelTransactionResponse response) {
        return SendTransactionResponseToEAttestReplyMapper.reply(errorMapper, request.getCancelAttestationRequest().getXades(), response);
    }
}
