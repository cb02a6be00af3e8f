// Stand-in for MyCareNet's DMG consultation: the holders on the date asked, from the file named by -Ddmg.data (lines
// inss;nihii;quality;firstname;familyname;begin;end, dates yyyy-MM-dd); an INSS not of 11 digits gets error 169.
package be.ehealth.businessconnector.dmg.session;

import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.globalmedicalfile.protocol.v1.ConsultGlobalMedicalFileRequest;
import be.fgov.ehealth.globalmedicalfile.protocol.v1.ConsultGlobalMedicalFileResponse;
import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionResponse;
import be.fgov.ehealth.messageservices.core.v1.SelectRetrieveTransaction;
import be.fgov.ehealth.mycarenet.commons.core.v1.BlobType;
import be.fgov.ehealth.mycarenet.commons.core.v1.ResponseReturnType;
import be.fgov.ehealth.mycarenet.commons.core.v1.StatusType;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDERRORMYCARENET;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.MomentType;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The status is fixed at 200 here, even when the acknowledgement carries error 169, whereas the
 * real MyCareNet consultation answers with a status of its own.
 */
public class DmgService {

    public ConsultGlobalMedicalFileResponse consultGlobalMedicalFile(ConsultGlobalMedicalFileRequest request) throws TechnicalConnectorException {
        SelectRetrieveTransaction select = ConnectorXmlUtils.toObject(request.getDetail().getValue(), SelectRetrieveTransaction.class);
        String inss = select.getPatient().getIds().get(0).getValue();
        RetrieveTransactionResponse answer = new RetrieveTransactionResponse();
        answer.setAcknowledge(new AcknowledgeType());
        if (!inss.matches("\\d{11}")) {
            ErrorMyCarenetType error = new ErrorMyCarenetType();
            error.getCds().add(new CDERRORMYCARENET());
            error.getCds().get(0).setValue("169");
            error.setUrl("/selectRetrieveTransaction/patient/id");
            answer.getAcknowledge().getErrors().add(error);
        } else {
            answer.getAcknowledge().setIscomplete(true);
            answer.setKmehrmessage(holders(inss, select.getTransaction().getBegindate()));
        }
        BlobType detail = new BlobType();
        detail.setValue(ConnectorXmlUtils.toString(answer).getBytes(StandardCharsets.UTF_8));
        ResponseReturnType result = new ResponseReturnType();
        result.setDetail(detail);
        StatusType status = new StatusType();
        status.setCode("200");
        ConsultGlobalMedicalFileResponse response = new ConsultGlobalMedicalFileResponse();
        response.setStatus(status);
        response.setReturn(result);
        return response;
    }

    private Kmehrmessage holders(String inss, DateTime date) throws TechnicalConnectorException {
        TransactionType transaction = new TransactionType();
        // The real service asks MyCareNet, but this stub reads the local file again on every call;
        // with no dmg.data property it finds no holder and still marks the answer complete.
        String file = System.getProperty("dmg.data");
        try {
            for (String line : file == null ? List.<String>of() : Files.readAllLines(Paths.get(file))) {
                String[] f = line.split(";");
                if (f[0].equals(inss) && !date.isBefore(new DateTime(f[5])) && date.isBefore(new DateTime(f[6]).plusDays(1))) {
                    transaction.getItem().add(gmdManager(f));
                }
            }
        } catch (IOException e) {
            throw new TechnicalConnectorException("Cannot read " + file, e);
        }
        Kmehrmessage kmehrmessage = new Kmehrmessage();
        kmehrmessage.getFolders().add(new FolderType());
        kmehrmessage.getFolders().get(0).getTransactions().add(transaction);
        return kmehrmessage;
    }

    private ItemType gmdManager(String[] f) {
        IDHCPARTY id = new IDHCPARTY();
        id.setS(IDHCPARTYschemes.ID_HCPARTY);
        id.setValue(f[1]);
        CDHCPARTY cd = new CDHCPARTY();
        cd.setS(CDHCPARTYschemes.CD_HCPARTY);
        cd.setValue(f[2]);
        HcpartyType hcparty = new HcpartyType();
        hcparty.getIds().add(id);
        hcparty.getCds().add(cd);
        hcparty.setFirstname(f[3]);
        hcparty.setFamilyname(f[4]);
        ContentType content = new ContentType();
        content.setHcparty(hcparty);
        CDITEM manager = new CDITEM();
        manager.setValue("gmdmanager");
        ItemType item = new ItemType();
        item.getCds().add(manager);
        item.getContents().add(content);
        item.setBeginmoment(new MomentType());
        item.getBeginmoment().setDate(new DateTime(f[5]));
        item.setEndmoment(new MomentType());
        item.getEndmoment().setDate(new DateTime(f[6]));
        return item;
    }
}
