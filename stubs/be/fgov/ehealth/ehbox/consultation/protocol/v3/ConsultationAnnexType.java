// Stand-in for ehBox schema: a message's annex, text or a file.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import javax.activation.DataHandler;

public class ConsultationAnnexType {

    protected byte[] encryptableTitle;
    protected String downloadFileName;
    protected byte[] encryptableTextContent;
    protected DataHandler encryptableBinaryContent;

    public byte[] getEncryptableTitle() {
        return encryptableTitle;
    }

    public void setEncryptableTitle(byte[] encryptableTitle) {
        this.encryptableTitle = encryptableTitle;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public byte[] getEncryptableTextContent() {
        return encryptableTextContent;
    }

    public void setEncryptableTextContent(byte[] encryptableTextContent) {
        this.encryptableTextContent = encryptableTextContent;
    }

    public DataHandler getEncryptableBinaryContent() {
        return encryptableBinaryContent;
    }

    public void setEncryptableBinaryContent(DataHandler encryptableBinaryContent) {
        this.encryptableBinaryContent = encryptableBinaryContent;
    }
}
