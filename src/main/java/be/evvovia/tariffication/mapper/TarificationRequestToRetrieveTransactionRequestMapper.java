package be.evvovia.tariffication.mapper;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TreatmentCode;
import be.evvovia.utils.unification.BiMapper;
import be.ehealth.business.mycarenetcommons.mapper.SendRequestMapper;
import be.ehealth.business.mycarenetdomaincommons.builders.RequestBuilderFactory;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionRequest;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.TarificationConsultationRequest;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDCONTENT;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.MomentType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.nio.charset.StandardCharsets;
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
            String id = String.valueOf(treatmentCodeMap.size() + 1);
            treatmentCodeMap.put(id, treatmentCode);
            folder.getTransactions().add(claim(id, treatmentCode));
        }
        RetrieveTransactionRequest retrieveTransactionRequest = new RetrieveTransactionRequest();
        retrieveTransactionRequest.setKmehrmessage(new Kmehrmessage());
        retrieveTransactionRequest.getKmehrmessage().getFolders().add(folder);

        TarificationConsultationRequest request = new TarificationConsultationRequest();
        request.setInss(tarifficationRequest.getNiss());
        request.setDetail(SendRequestMapper.mapBlobToBlobType(RequestBuilderFactory.getBlobBuilder("mcn.tarification")
                .build(ConnectorXmlUtils.toString(retrieveTransactionRequest).getBytes(StandardCharsets.UTF_8))));
        return request;
    }

    private TransactionType claim(String id, TreatmentCode treatmentCode) {
        IDKMEHR idkmehr = new IDKMEHR();
        idkmehr.setS(IDKMEHRschemes.ID_KMEHR);
        idkmehr.setSV("1.0");
        idkmehr.setValue(id);
        CDITEM claim = new CDITEM();
        claim.setValue("claim");
        CDCONTENT code = new CDCONTENT();
        code.setValue(treatmentCode.getCode());
        ItemType item = new ItemType();
        item.getCds().add(claim);
        item.getContents().add(new ContentType());
        item.getContents().get(0).getCds().add(code);
        item.setBeginmoment(new MomentType());
        item.getBeginmoment().setDate(treatmentCode.getDate());
        TransactionType transaction = new TransactionType();
        transaction.getIds().add(idkmehr);
        transaction.getItem().add(item);
        return transaction;
    }
}
