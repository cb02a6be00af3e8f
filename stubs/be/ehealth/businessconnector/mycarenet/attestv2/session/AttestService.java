// Stand-in for the MyCareNet attest v2 service: checks the XAdES of the detail, prices each claimed code from the
// tariff data file (Tariffs) and gives the attestation an invoicing number, kept in memory so that the patient's
// attestation can be cancelled once.
package be.ehealth.businessconnector.mycarenet.attestv2.session;

import be.ehealth.business.mycarenetcommons.mapper.SendRequestMapper;
import be.ehealth.business.mycarenetdomaincommons.builders.BlobBuilder;
import be.ehealth.business.mycarenetdomaincommons.builders.RequestBuilderFactory;
import be.ehealth.businessconnector.mycarenet.attestv2.helper.RequestObjectBuilderHelper;
import be.ehealth.businessconnector.tarification.session.Tariffs;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.CancelTransactionResponse;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.mycarenet.commons.core.v2.ResponseReturnType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendResponseType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.coded;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.cost;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.error;

public class AttestService {

    private final Map<String, String> patients = new HashMap<>();
    private final Set<String> cancelled = new HashSet<>();

    public synchronized SendAttestationResponse sendAttestation(SendAttestationRequest request) throws TechnicalConnectorException {
        AcknowledgeType acknowledge = new AcknowledgeType();
        TransactionType invoicing = new TransactionType();
        FolderType folder = new FolderType();
        folder.getTransactions().add(invoicing);
        for (String code : values(read(request), "claim")) {
            String[] tariff = Tariffs.find(code);
            if (tariff == null) {
                acknowledge.getErrors().add(error("172", "Unknown nomenclature code " + code, null));
                continue;
            }
            TransactionType transaction = new TransactionType();
            transaction.getItem().addAll(Arrays.asList(coded("claim", code), cost("fee", tariff[0]), cost("reimbursement", tariff[1]),
                    cost("patientfee", tariff[2])));
            folder.getTransactions().add(transaction);
        }
        if (folder.getTransactions().size() == 1 && acknowledge.getErrors().isEmpty()) {
            acknowledge.getErrors().add(error("173", "No nomenclature code attested", null));
        }
        SendTransactionResponse response = new SendTransactionResponse();
        response.setAcknowledge(acknowledge);
        if (acknowledge.getErrors().isEmpty()) {
            String invoicingNumber = String.format("%012d", patients.size() + 1);
            patients.put(invoicingNumber, request.getInss());
            invoicing.getItem().add(coded("invoicingnumber", invoicingNumber));
            response.setKmehrmessage(new Kmehrmessage());
            response.getKmehrmessage().getFolders().add(folder);
        }
        acknowledge.setIscomplete(acknowledge.getErrors().isEmpty());
        return answer(new SendAttestationResponse(), response);
    }

    public synchronized CancelAttestationResponse cancelAttestation(CancelAttestationRequest request) throws TechnicalConnectorException {
        List<String> numbers = values(read(request), "invoicingnumber");
        String invoicingNumber = numbers.isEmpty() ? null : numbers.get(0);
        AcknowledgeType acknowledge = new AcknowledgeType();
        String patient = patients.get(invoicingNumber);
        if (patient == null || !patient.equals(request.getInss())) {
            acknowledge.getErrors().add(error("174", "No attestation " + invoicingNumber + " for this patient", null));
        } else if (!cancelled.add(invoicingNumber)) {
            acknowledge.getErrors().add(error("175", "Attestation " + invoicingNumber + " is already cancelled", null));
        }
        CancelTransactionResponse response = new CancelTransactionResponse();
        response.setAcknowledge(acknowledge);
        acknowledge.setIscomplete(acknowledge.getErrors().isEmpty());
        if (acknowledge.isIscomplete()) {
            TransactionType transaction = new TransactionType();
            transaction.getItem().add(coded("invoicingnumber", invoicingNumber));
            response.setKmehrmessage(new Kmehrmessage());
            response.getKmehrmessage().getFolders().add(new FolderType());
            response.getKmehrmessage().getFolders().get(0).getTransactions().add(transaction);
        }
        return answer(new CancelAttestationResponse(), response);
    }

    private static Document read(SendRequestType request) throws TechnicalConnectorException {
        byte[] detail = RequestBuilderFactory.getBlobBuilder("attest").checkAndRetrieveContent(SendRequestMapper.mapBlobTypeToBlob(request.getDetail()));
        byte[] xades = RequestObjectBuilderHelper.buildXades(SendRequestMapper.mapBlobTypeToBlob(request.getDetail()), request).getValue();
        if (request.getXades() == null || !Arrays.equals(xades, request.getXades().getValue())) {
            throw new TechnicalConnectorException("The XAdES does not sign the detail of the request", null);
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new ByteArrayInputStream(detail));
        } catch (Exception e) {
            throw new TechnicalConnectorException("Cannot read the detail of the request", e);
        }
    }

    private static List<String> values(Document detail, String itemCode) {
        List<String> values = new ArrayList<>();
        NodeList items = detail.getElementsByTagNameNS("*", "item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            Element content = child(item, "content");
            if (itemCode.equals(text(child(item, "cd"))) && content != null) {
                values.add(text(child(content, "cd")));
            }
        }
        return values;
    }

    private static Element child(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element element) {
        return element == null ? null : element.getTextContent().trim();
    }

    private static <T extends SendResponseType> T answer(T envelope, Object message) {
        BlobBuilder blobBuilder = RequestBuilderFactory.getBlobBuilder("attest");
        envelope.setReturn(new ResponseReturnType());
        envelope.getReturn().setDetail(SendRequestMapper.mapBlobToBlobType(blobBuilder.build(ConnectorXmlUtils.toString(message).getBytes(StandardCharsets.UTF_8))));
        return envelope;
    }
}
