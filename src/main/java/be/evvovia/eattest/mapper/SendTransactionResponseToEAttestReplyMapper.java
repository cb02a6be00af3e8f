/*
 * Converts a MyCareNet send-transaction response into an EattestReply. It first rejects any
 * response whose acknowledge lists errors, throwing a RequestException that carries ErrorMapper's
 * joined text. Otherwise it walks the transactions of the first KMEHR folder and indexes each
 * transaction's items by their first code value. A transaction that has an "invoicingnumber" item
 * sets the reply's invoicing number. Every other transaction becomes one EAttestDataImpl built
 * from its claim, fee, reimbursement and patientfee items.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.eattest.model.EAttestDataImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.tariffication.RequestException;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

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
        // The request is not needed to read the response, so this overload ignores it and
        // forwards.
        return map(response);
    }

    public EattestReply map(SendTransactionResponse response) {
        // This check runs before any parsing, so a response that carries errors never produces a
        // partially filled reply.
        if (!response.getAcknowledge().getErrors().isEmpty()) {
            throw new RequestException(EvvoviaConstants.BAD_REQUEST, errorMapper.map(response.getAcknowledge().getErrors()));
        }
        EattestReply eattestReply = new EattestReply();
        // The list starts empty, so a response with only an invoicing-number transaction still
        // yields an empty list, not null.
        eattestReply.seteAttestData(new ArrayList<>());
        for (TransactionType transaction : response.getKmehrmessage().getFolders().get(0).getTransactions()) {
            Map<String, ItemType> items = new HashMap<>();
            // If two items share a first code, the later one replaces the earlier one in the map.
            transaction.getItem().forEach(item -> items.put(item.getCds().get(0).getValue(), item));
            // For example, a transaction whose only item is coded invoicingnumber sets the number
            // and adds no line. If several transactions carry one, the last of them wins.
            if (items.containsKey("invoicingnumber")) {
                eattestReply.setInvoicingNumber(items.get("invoicingnumber").getContents().get(0).getCds().get(0).getValue());
            } else {
                // All four items must be present. If claim, fee, reimbursement or patientfee is
                // absent, items.get returns null and this line throws.
                eattestReply.geteAttestData().add(new EAttestDataImpl(items.get("claim").getContents().get(0).getCds().get(0).getValue(),
                        items.get("fee").getCost().getDecimal(), items.get("reimbursement").getCost().getDecimal(), items.get("patientfee").getCost().getDecimal()));
            }
        }
        return eattestReply;
    }
}
