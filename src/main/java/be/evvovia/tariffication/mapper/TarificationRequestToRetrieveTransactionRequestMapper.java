/*
 * Builds a tarification consultation request. Each treatment code becomes its own tarification
 * transaction, holding one claim dated at the code's date, and all transactions go into a single
 * folder. The whole SendTransactionRequest is serialised to XML and stored as UTF-8 bytes in the
 * detail blob, alongside the patient's INSS. The caller's map is filled with each transaction id
 * paired with its code.
 */
package be.evvovia.tariffication.mapper;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TreatmentCode;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionRequest;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.TarificationConsultationRequest;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.MomentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TransactionType;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class TarificationRequestToRetrieveTransactionRequestMapper
        implements BiMapper<TarifficationRequest, Map<String, TreatmentCode>, TarificationConsultationRequest> {

    @Inject
    public TarificationRequestToRetrieveTransactionRequestMapper() {
    }

    @Override
    public TarificationConsultationRequest map(TarifficationRequest tarifficationRequest, Map<String, TreatmentCode> treatmentCodeMap) {
        FolderType folder = new FolderType();
        for (TreatmentCode treatmentCode : tarifficationRequest.getTreatmentCodes()) {
            // Ids continue from the map's current size. With an empty map, three codes get ids
            // "1", "2" and "3". With a map already holding two entries, the first new id is "3".
            // If that key is already present, its entry is overwritten.
            String id = String.valueOf(treatmentCodeMap.size() + 1);
            treatmentCodeMap.put(id, treatmentCode);
            MomentType beginmoment = new MomentType();
            beginmoment.setDate(treatmentCode.getDate());
            ItemType claim = KmehrUtils.createItem2("1", "claim", "CD-NIHDI", treatmentCode.getCode());
            claim.setBeginmoment(beginmoment);
            TransactionType transaction = KmehrUtils.createTransaction2("tarification", List.of(claim));
            // The transaction's first id is overwritten with the map key, which ties each
            // transaction to its code.
            transaction.getIds().get(0).setValue(id);
            folder.getTransactions().add(transaction);
        }
        // An empty code list still yields a message with one empty folder.
        Kmehrmessage kmehrmessage = new Kmehrmessage();
        kmehrmessage.getFolders().add(folder);
        SendTransactionRequest message = new SendTransactionRequest();
        message.setKmehrmessage(kmehrmessage);
        TarificationConsultationRequest request = new TarificationConsultationRequest();
        request.setInss(tarifficationRequest.getNiss());
        request.setDetail(new BlobType());
        request.getDetail().setValue(ConnectorXmlUtils.toString(message).getBytes(StandardCharsets.UTF_8));
        return request;
    }
}
