// Stand-in for the MyCareNet attest v2 service: checks the XAdES, prices the claimed codes from the tariff data file
// and gives the attestation an invoicing number, kept in memory so that the patient's attestation is cancelled once.
package be.ehealth.businessconnector.mycarenet.attestv2.session;

import be.ehealth.business.mycarenetcommons.mapper.SendRequestMapper;
import be.ehealth.businessconnector.mycarenet.attestv2.helper.RequestObjectBuilderHelper;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.answer;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.coded;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.cost;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.error;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.find;

public class AttestService {

    private final Map<String, String> patients = new HashMap<>();
    private final Set<String> cancelled = new HashSet<>();

    public synchronized SendAttestationResponse sendAttestation(SendAttestationRequest request) throws TechnicalConnectorException {
        SendTransactionResponse response = new SendTransactionResponse();
        response.setAcknowledge(new AcknowledgeType());
        List<ErrorMyCarenetType> errors = response.getAcknowledge().getErrors();
        List<TransactionType> transactions = new ArrayList<>();
        for (String code : values(read(request), "claim")) {
            String[] tariff = find(code);
            if (tariff == null) {
                errors.add(error("172", "Unknown nomenclature code " + code, null));
            } else {
                transactions.add(transaction(coded("claim", code), cost("fee", tariff[0]), cost("reimbursement", tariff[1]), cost("patientfee", tariff[2])));
            }
        }
        if (transactions.isEmpty() && errors.isEmpty()) {
            errors.add(error("173", "No nomenclature code attested", null));
        }
        if (errors.isEmpty()) {
            String invoicingNumber = String.format("%012d", patients.size() + 1);
            patients.put(invoicingNumber, request.getInss());
            transactions.add(0, transaction(coded("invoicingnumber", invoicingNumber)));
            response.setKmehrmessage(message(transactions));
        }
        response.getAcknowledge().setIscomplete(errors.isEmpty());
        return answer(new SendAttestationResponse(), response);
    }

    public synchronized CancelAttestationResponse cancelAttestation(CancelAttestationRequest request) throws TechnicalConnectorException {
        List<String> numbers = values(read(request), "invoicingnumber");
        String invoicingNumber = numbers.isEmpty() ? null : numbers.get(0);
        String patient = patients.get(invoicingNumber);
        CancelTransactionResponse response = new CancelTransactionResponse();
        response.setAcknowledge(new AcknowledgeType());
        if (patient == null || !patient.equals(request.getInss())) {
            response.getAcknowledge().getErrors().add(error("174", "No attestation " + invoicingNumber + " for this patient", null));
        } else if (!cancelled.add(invoicingNumber)) {
            response.getAcknowledge().getErrors().add(error("175", "Attestation " + invoicingNumber + " is already cancelled", null));
        } else {
            response.setKmehrmessage(message(Arrays.asList(transaction(coded("invoicingnumber", invoicingNumber)))));
        }
        response.getAcknowledge().setIscomplete(response.getAcknowledge().getErrors().isEmpty());
        return answer(new CancelAttestationResponse(), response);
    }

    private static Kmehrmessage read(SendRequestType request) throws TechnicalConnectorException {
        byte[] xades = RequestObjectBuilderHelper.buildXades(SendRequestMapper.mapBlobTypeToBlob(request.getDetail()), request).getValue();
        if (request.getXades() == null || !Arrays.equals(xades, request.getXades().getValue())) {
            throw new TechnicalConnectorException("The XAdES does not sign the detail of the request", null);
        }
        return ConnectorXmlUtils.toObject(request.getDetail().getValue(), RetrieveTransactionRequest.class).getKmehrmessage();
    }

    private static List<String> values(Kmehrmessage message, String name) {
        List<String> values = new ArrayList<>();
        for (FolderType folder : message.getFolders()) {
            for (TransactionType transaction : folder.getTransactions()) {
                for (ItemType item : transaction.getItem()) {
                    if (name.equals(item.getCds().get(0).getValue())) {
                        values.add(item.getContents().get(0).getCds().get(0).getValue());
                    }
                }
            }
        }
        return values;
    }

    private static TransactionType transaction(ItemType... items) {
        TransactionType transaction = new TransactionType();
        transaction.getItem().addAll(Arrays.asList(items));
        return transaction;
    }

    private static Kmehrmessage message(List<TransactionType> transactions) {
        Kmehrmessage message = new Kmehrmessage();
        message.getFolders().add(new FolderType());
        message.getFolders().get(0).getTransactions().addAll(transactions);
        return message;
    }
}
