// Stand-in for ehBox schema: a message's body, annexes and patient.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import java.util.ArrayList;
import java.util.List;

public class ConsultationContentType {

    protected ConsultationDocumentType document;
    protected List<ConsultationAnnexType> annices;
    protected byte[] encryptableINSSPatient;

    public ConsultationDocumentType getDocument() {
        return document;
    }

    public void setDocument(ConsultationDocumentType document) {
        this.document = document;
    }

    public List<ConsultationAnnexType> getAnnices() {
        if (annices == null) {
            annices = new ArrayList<>();
        }
        return annices;
    }

    public byte[] getEncryptableINSSPatient() {
        return encryptableINSSPatient;
    }

    public void setEncryptableINSSPatient(byte[] encryptableINSSPatient) {
        this.encryptableINSSPatient = encryptableINSSPatient;
    }
}
