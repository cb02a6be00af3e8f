// Stand-in for the attest v2 session factory and its MyCareNet attest service: checks the XAdES, prices the claimed
// codes from the tariff data file and gives the attestation an invoicing number, kept in memory to be cancelled once.
package be.ehealth.businessconnector.mycarenet.attestv2.session;

import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.answer;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.content;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.error;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.item;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.price;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.transaction;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.transactions;
import static be.ehealth.businessconnector.tarification.session.TarificationSessionService.value;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.ehealth.businessconnector.mycarenet.attestv2.helper.RequestObjectBuilderHelper;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AttestSessionServiceFactory {

    private static final AttestSessionServiceFactory SERVICE = new AttestSessionServiceFactory();

    /**
     * Attestations and cancellations are kept only in this object's memory and are lost when the
     * program ends, whereas the real service records them on the MyCareNet side.
     */
    private final Set<String> attested = new HashSet<>();
    private final Set<String> cancelled = new HashSet<>();

    public static AttestSessionServiceFactory getAttestService() {
        return SERVICE;
    }

    public synchronized SendAttestationResponse sendAttestation(SendAttestationRequest request) throws TechnicalConnectorException {
        String invoicingNumber = String.format("%012d", attested.size() + 1);
        List<ErrorMyCarenetType> errors = new ArrayList<>();
        List<TransactionType> answers = price(check(request), errors);
        answers.add(0, transaction(item("invoicingnumber", content(invoicingNumber))));
        if (errors.isEmpty()) {
            attested.add(request.getInss() + ";" + invoicingNumber);
        }
        return answer(new SendAttestationResponse(), errors, answers);
    }

    public synchronized CancelAttestationResponse cancelAttestation(CancelAttestationRequest request) throws TechnicalConnectorException {
        String invoicingNumber = value(transactions(check(request)).get(0).getItem().get(0));
        List<ErrorMyCarenetType> errors = new ArrayList<>();
        if (!attested.contains(request.getInss() + ";" + invoicingNumber)) {
            errors.add(error("174", "No attestation " + invoicingNumber + " for this patient", null));
        } else if (!cancelled.add(invoicingNumber)) {
            errors.add(error("175", "Attestation " + invoicingNumber + " is already cancelled", null));
        }
        return answer(new CancelAttestationResponse(), errors, List.of(transaction(item("invoicingnumber", content(invoicingNumber)))));
    }

    private static SendRequestType check(SendRequestType request) throws TechnicalConnectorException {
        // The XAdES is checked here only against the stub helper's hash of the detail, not
        // verified as a signature the way MyCareNet does.
        if (request.getXades() == null || !Arrays.equals(request.getXades().getValue(),
                RequestObjectBuilderHelper.buildXades(new Blob(request.getDetail().getValue()), request).getValue())) {
            throw new TechnicalConnectorException("The XAdES does not sign the detail of the request", null);
        }
        return request;
    }
}
