package be.evvovia.eattest.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.eattest.model.EAttestDataImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.tariffication.RequestException;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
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
        return reply(errorMapper, request.getSendAttestationRequest().getXades(), response.getAcknowledge(), response.getKmehrmessage());
    }

    static EattestReply reply(ErrorMapper errorMapper, Base64Binary xades, AcknowledgeType acknowledge, Kmehrmessage kmehrmessage) {
        if (!acknowledge.getErrors().isEmpty()) {
            throw new RequestException(EvvoviaConstants.BAD_REQUEST, errorMapper.map(acknowledge.getErrors()));
        }
        EattestReply eattestReply = new EattestReply();
        eattestReply.setXades(xades.getValue());
        List<EAttestDataImpl> eAttestData = new ArrayList<>();
        for (FolderType folder : kmehrmessage.getFolders()) {
            for (TransactionType transaction : folder.getTransactions()) {
                EAttestDataImpl.Builder builder = EAttestDataImpl.newBuilder();
                boolean claim = false;
                for (ItemType item : transaction.getItem()) {
                    switch (item.getCds().get(0).getValue()) {
                        case "invoicingnumber":
                            eattestReply.setInvoicingNumber(item.getContents().get(0).getCds().get(0).getValue());
                            break;
                        case "claim":
                            builder.code(item.getContents().get(0).getCds().get(0).getValue());
                            claim = true;
                            break;
                        case "fee":
                            builder.honorary(item.getCost().getDecimal());
                            break;
                        case "reimbursement":
                            builder.amountOfRefund(item.getCost().getDecimal());
                            break;
                        case "patientfee":
                            builder.userFees(item.getCost().getDecimal());
                            break;
                        default:
                            break;
                    }
                }
                if (claim) {
                    eAttestData.add(builder.build());
                }
            }
        }
        eattestReply.seteAttestData(eAttestData);
        return eattestReply;
    }
}
