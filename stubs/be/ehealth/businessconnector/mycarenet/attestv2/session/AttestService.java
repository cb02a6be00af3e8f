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
        List<ErrorMyCarenetType> errors = new ArrayList<>();
        FolderType folder = new FolderType();
        for (String code : values(request, "claim")) {
            String[] tariff = find(code);
            if (tariff == null) {
                errors.add(error("172", "Unknown nomenclature code " + code, null));
            } else {
                folder.getTransactions().add(transaction(coded("claim", code), cost("fee", tariff[0]), cost("reimbursement", tariff[1]),
                        cost("patientfee", tariff[2])));
            }
        }
        if (folder.getTransactions().isEmpty() && errors.isEmpty()) {
            errors.add(error("173", "No nomenclature code attested", null));
        }
        String invoicingNumber = String.format("%012d", patients.size() + 1);
        if (errors.isEmpty()) {
            patients.put(invoicingNumber, request.getInss());
            folder.getTransactions().add(0, transaction(coded("invoicingnumber", invoicingNumber)));
        }
        return answer(new SendAttestationResponse(), respond(new SendTransactionResponse(), errors, folder));
    }

    public synchronized CancelAttestationResponse cancelAttestation(CancelAttestationRequest request) throws TechnicalConnectorException {
        String invoicingNumber = values(request, "invoicingnumber").stream().findFirst().orElse(null);
        List<ErrorMyCarenetType> errors = new ArrayList<>();
        if (invoicingNumber == null || !request.getInss().equals(patients.get(invoicingNumber))) {
            errors.add(error("174", "No attestation " + invoicingNumber + " for this patient", null));
        } else if (!cancelled.add(invoicingNumber)) {
            errors.add(error("175", "Attestation " + invoicingNumber + " is already cancelled", null));
        }
        FolderType folder = new FolderType();
        folder.getTransactions().add(transaction(coded("invoicingnumber", invoicingNumber)));
        return answer(new CancelAttestationResponse(), respond(new CancelTransactionResponse(), errors, folder));
    }

    private static List<String> values(SendRequestType request, String name) throws TechnicalConnectorException {
        byte[] xades = RequestObjectBuilderHelper.buildXades(SendRequestMapper.mapBlobTypeToBlob(request.getDetail()), request).getValue();
        if (request.getXades() == null || !Arrays.equals(xades, request.getXades().getValue())) {
            throw new TechnicalConnectorException("The XAdES does not sign the detail of the request", null);
        }
        List<String> values = new ArrayList<>();
        Kmehrmessage message = ConnectorXmlUtils.toObject(request.getDetail().getValue(), RetrieveTransactionRequest.class).getKmehrmessage();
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

    private static <T extends SendTransactionResponse> T respond(T response, List<ErrorMyCarenetType> errors, FolderType folder) {
        response.setAcknowledge(new AcknowledgeType());
        response.getAcknowledge().getErrors().addAll(errors);
        response.getAcknowledge().setIscomplete(errors.isEmpty());
        if (errors.isEmpty()) {
            response.setKmehrmessage(new Kmehrmessage());
            response.getKmehrmessage().getFolders().add(folder);
        }
        return response;
    }
}
