// Stand-in for the MyCareNet tarification service: answers each asked code from the data file named by the system
// property mycarenet.tariffs, lines "code;fee;refund;patient share[;justification[;refusal]]" and "agreement;NISS;number".
package be.ehealth.businessconnector.tarification.session;

import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionRequest;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionResponse;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;
import be.fgov.ehealth.mycarenet.commons.core.v2.ResponseReturnType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendResponseType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.TarificationConsultationRequest;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.TarificationConsultationResponse;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDCONTENT;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDERRORMYCARENET;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.schema.v1.CostType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class TarificationSessionService {

    public TarificationConsultationResponse consultTarification(TarificationConsultationRequest request) {
        Kmehrmessage question = ConnectorXmlUtils.toObject(request.getDetail().getValue(), RetrieveTransactionRequest.class).getKmehrmessage();
        String[] agreement = find("agreement", request.getInss());
        AcknowledgeType acknowledge = new AcknowledgeType();
        FolderType folder = new FolderType();
        List<TransactionType> asked = question.getFolders().get(0).getTransactions();
        for (int i = 0; i < asked.size(); i++) {
            ItemType claim = asked.get(i).getItem().get(0);
            String code = claim.getContents().get(0).getCds().get(0).getValue();
            String[] tariff = find(code);
            if (tariff == null) {
                acknowledge.getErrors().add(error("172", "Unknown nomenclature code " + code,
                        "/RetrieveTransactionRequest/kmehrmessage/folder[1]/transaction[" + (i + 1) + "]/item[1]/content[1]/cd[1]"));
                continue;
            }
            TransactionType answer = new TransactionType();
            answer.getIds().addAll(asked.get(i).getIds());
            answer.getItem().addAll(Arrays.asList(cost("fee", tariff[0]), cost("reimbursement", tariff[1]), cost("patientfee", tariff[2])));
            if (agreement != null) {
                ContentType contract = new ContentType();
                contract.getIds().add(new IDKMEHR());
                contract.getIds().get(0).setValue(agreement[0]);
                answer.getItem().addAll(Arrays.asList(cost("payment", tariff[1]), item("financialcontract", contract)));
            }
            if (tariff.length > 3 && !tariff[3].isEmpty()) {
                answer.getItem().add(coded("justification", tariff[3]));
            }
            if (tariff.length > 4 && !tariff[4].isEmpty()) {
                ContentType date = new ContentType();
                date.setDate(claim.getBeginmoment().getDate());
                answer.getItem().add(item("refusal", content(tariff[4]), content(code), date));
            }
            folder.getTransactions().add(answer);
        }
        RetrieveTransactionResponse response = new RetrieveTransactionResponse();
        response.setAcknowledge(acknowledge);
        acknowledge.setIscomplete(acknowledge.getErrors().isEmpty());
        if (acknowledge.isIscomplete()) {
            response.setKmehrmessage(new Kmehrmessage());
            response.getKmehrmessage().getFolders().add(folder);
        }
        return answer(new TarificationConsultationResponse(), response);
    }

    public static String[] find(String... keys) {
        String file = System.getProperty("mycarenet.tariffs");
        try {
            for (String line : file == null ? List.<String>of() : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] columns = line.trim().split(";", -1);
                if (columns.length > keys.length && Arrays.equals(Arrays.copyOf(columns, keys.length), keys)) {
                    return Arrays.copyOfRange(columns, keys.length, columns.length);
                }
            }
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T extends SendResponseType> T answer(T envelope, Object message) {
        envelope.setReturn(new ResponseReturnType());
        envelope.getReturn().setDetail(new BlobType());
        envelope.getReturn().getDetail().setValue(ConnectorXmlUtils.toString(message).getBytes(StandardCharsets.UTF_8));
        return envelope;
    }

    public static ErrorMyCarenetType error(String code, String description, String url) {
        ErrorMyCarenetType error = new ErrorMyCarenetType();
        error.getCds().add(new CDERRORMYCARENET());
        error.getCds().get(0).setValue(code);
        error.setDescription(description);
        error.setUrl(url);
        return error;
    }

    private static ItemType item(String name, ContentType... contents) {
        ItemType item = new ItemType();
        item.getCds().add(new CDITEM());
        item.getCds().get(0).setValue(name);
        item.getContents().addAll(Arrays.asList(contents));
        return item;
    }

    public static ItemType cost(String name, String amount) {
        ItemType item = item(name);
        item.setCost(new CostType());
        item.getCost().setDecimal(new BigDecimal(amount));
        return item;
    }

    public static ItemType coded(String name, String value) {
        return item(name, content(value));
    }

    private static ContentType content(String value) {
        ContentType content = new ContentType();
        content.getCds().add(new CDCONTENT());
        content.getCds().get(0).setValue(value);
        return content;
    }
}
