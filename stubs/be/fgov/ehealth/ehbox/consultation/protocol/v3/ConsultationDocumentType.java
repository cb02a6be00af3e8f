// Stand-in for the ehBox v3 schema type: the body of a message, text or a file.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import javax.activation.DataHandler;

public class ConsultationDocumentType {

    protected String title;
    protected String downloadFileName;
    protected byte[] encryptableTextContent;
    protected DataHandler encryptableBinaryContent;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDownloadFileName() { return downloadFileName; }
    public void setDownloadFileName(String downloadFileName) { this.downloadFileName = downloadFileName; }
    public byte[] getEncryptableTextContent() { return encryptableTextContent; }
    public void setEncryptableTextContent(byte[] encryptableTextContent) { this.encryptableTextContent = encryptableTextContent; }
    public DataHandler getEncryptableBinaryContent() { return encryptableBinaryContent; }
    public void setEncryptableBinaryContent(DataHandler encryptableBinaryContent) { this.encryptableBinaryContent = encryptableBinaryContent; }
}
