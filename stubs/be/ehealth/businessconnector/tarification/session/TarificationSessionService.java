// Stand-in for the MyCareNet tarification service: prices each claimed code from the data file named by the system
// property mycarenet.tariffs, lines "code;fee;refund;patient share[;justification[;refusal]]" and "agreement;NISS;number".
package be.ehealth.businessconnector.tarification.session;

import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionRequest;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionResponse;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;
import be.fgov.ehealth.mycarenet.commons.core.v2.ResponseReturnType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.SendRequestType;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TarificationSessionService {

    /**
     * This stub answers locally, without contacting MyCareNet. An unknown code only adds error 172
     * to the acknowledgement and leaves the other codes priced.
     */
    public TarificationConsultationResponse consultTarification(TarificationConsultationRequest request) {
        List<ErrorMyCarenetType> errors = new ArrayList<>();
        return answer(new TarificationConsultationResponse(), errors, price(request, errors));
    }

    public static List<TransactionType> price(SendRequestType request, List<ErrorMyCarenetType> errors) {
        String[] agreement = find("agreement;" + request.getInss());
        List<TransactionType> answers = new ArrayList<>();
        List<TransactionType> asked = transactions(request);
        for (int i = 0; i < asked.size(); i++) {
            for (int j = 0; j < asked.get(i).getItem().size(); j++) {
                ItemType claim = asked.get(i).getItem().get(j);
                String code = value(claim);
                String[] tariff = find(code);
                if (tariff == null) {
                    errors.add(error("172", "Unknown nomenclature code " + code, "/SendTransactionRequest/kmehrmessage/folder[1]/transaction[" + (i + 1)
                            + "]/item[" + (j + 1) + "]/content[1]/cd[1]"));
                    continue;
                }
                TransactionType answer = transaction(item("claim", content(code)), cost("fee", tariff[0]), cost("reimbursement", tariff[1]),
                        cost("patientfee", tariff[2]));
                answer.getIds().addAll(asked.get(i).getIds());
                if (agreement != null) {
                    ContentType contract = new ContentType();
                    contract.getIds().add(new IDKMEHR());
                    contract.getIds().get(0).setValue(agreement[0]);
                    answer.getItem().addAll(List.of(cost("payment", tariff[1]), item("financialcontract", contract)));
                }
                if (tariff.length > 3 && !tariff[3].isEmpty()) {
                    answer.getItem().add(item("justification", content(tariff[3])));
                }
                if (tariff.length > 4) {
                    ContentType date = new ContentType();
                    date.setDate(claim.getBeginmoment().getDate());
                    answer.getItem().add(item("refusal", content(tariff[4]), content(code), date));
                }
                answers.add(answer);
            }
        }
        return answers;
    }

    public static String[] find(String key) {
        // The tariff file is read again for each lookup. A missing mycarenet.tariffs property
        // finds nothing, so every code then gets error 172, whereas the real service prices codes
        // on MyCareNet's side.
        String file = System.getProperty("mycarenet.tariffs");
        try {
            for (String line : file == null ? List.<String>of() : Files.readAllLines(Paths.get(file))) {
                if (line.startsWith(key + ";")) {
                    return line.substring(key.length() + 1).split(";", -1);
                }
            }
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static List<TransactionType> transactions(SendRequestType request) {
        return ConnectorXmlUtils.toObject(request.getDetail().getValue(), RetrieveTransactionRequest.class).getKmehrmessage().getFolders().get(0)
                .getTransactions();
    }

    public static <T extends SendResponseType> T answer(T envelope, List<ErrorMyCarenetType> errors, List<TransactionType> transactions) {
        RetrieveTransactionResponse message = new RetrieveTransactionResponse();
        message.setAcknowledge(new AcknowledgeType());
        message.getAcknowledge().getErrors().addAll(errors);
        message.setKmehrmessage(new Kmehrmessage());
        message.getKmehrmessage().getFolders().add(new FolderType());
        message.getKmehrmessage().getFolders().get(0).getTransactions().addAll(transactions);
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

    public static TransactionType transaction(ItemType... items) {
        TransactionType transaction = new TransactionType();
        transaction.getItem().addAll(Arrays.asList(items));
        return transaction;
    }

    public static ItemType item(String name, ContentType... contents) {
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

    public static ContentType content(String value) {
        ContentType content = new ContentType();
        content.getCds().add(new CDCONTENT());
        content.getCds().get(0).setValue(value);
        return content;
    }

    public static String value(ItemType item) {
        return item.getContents().get(0).getCds().get(0).getValue();
    }
}
