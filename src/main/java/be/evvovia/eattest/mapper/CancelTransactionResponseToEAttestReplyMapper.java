package be.evvovia.eattest.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.tariffication.RequestException;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;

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
        if (!response.getAcknowledge().getErrors().isEmpty()) {
            throw new RequestException(EvvoviaConstants.BAD_REQUEST, errorMapper.map(response.getAcknowledge().getErrors()));
        }
        EattestReply eattestReply = new EattestReply();
        eattestReply.setXades(request.getCancelAttestationRequest().getXades().getValue());
        eattestReply.seteAttestData(new ArrayList<>());
        for (FolderType folder : response.getKmehrmessage().getFolders()) {
            for (TransactionType transaction : folder.getTransactions()) {
                for (ItemType item : transaction.getItem()) {
                    if ("invoicingnumber".equals(item.getCds().get(0).getValue())) {
                        eattestReply.setInvoicingNumber(item.getContents().get(0).getCds().get(0).getValue());
                    }
                }
            }
        }
        return eattestReply;
    }
}
