package be.evvovia.eattest.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.eattest.model.EAttestDataImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.tariffication.RequestException;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.w3._2005._05.xmlmime.Base64Binary;

@Named
@Singleton
public class SendTransactionResponseToEAttestReplyMapper implements BiMapper<SendAttestBuilderRequest, SendTransactionResponse, EattestReply> {

    private final ErrorMapper errorMapper;

    @Inject
    public SendTransactionResponseToEAttestReplyMapper(ErrorMapper errorMapper) {
        this.errorMapper = errorMapper;
    }

    @Override
    public EattestReply map(SendAttestBuilderRequest request, SendTransactionResponse response) {
        return reply(errorMapper, request.getSendAttestationRequest().getXades(), response);
    }

    static EattestReply reply(ErrorMapper errorMapper, Base64Binary xades, SendTransactionResponse response) {
        if (!response.getAcknowledge().getErrors().isEmpty()) {
            throw new RequestException(EvvoviaConstants.BAD_REQUEST, errorMapper.map(response.getAcknowledge().getErrors()));
        }
        EattestReply eattestReply = new EattestReply();
        eattestReply.setXades(xades.getValue());
        List<EAttestDataImpl> eAttestData = new ArrayList<>();
        for (FolderType folder : response.getKmehrmessage().getFolders()) {
            for (TransactionType transaction : folder.getTransactions()) {
                EAttestDataImpl.Builder builder = null;
                for (ItemType item : transaction.getItem()) {
                    String name = item.getCds().get(0).getValue();
                    if ("invoicingnumber".equals(name)) {
                        eattestReply.setInvoicingNumber(item.getContents().get(0).getCds().get(0).getValue());
                    } else if ("claim".equals(name)) {
                        builder = EAttestDataImpl.newBuilder().code(item.getContents().get(0).getCds().get(0).getValue());
                    } else if ("fee".equals(name)) {
                        builder.honorary(item.getCost().getDecimal());
                    } else if ("reimbursement".equals(name)) {
                        builder.amountOfRefund(item.getCost().getDecimal());
                    } else if ("patientfee".equals(name)) {
                        builder.userFees(item.getCost().getDecimal());
                    }
                }
                if (builder != null) {
                    eAttestData.add(builder.build());
                }
            }
        }
        eattestReply.seteAttestData(eAttestData);
        return eattestReply;
    }
}
