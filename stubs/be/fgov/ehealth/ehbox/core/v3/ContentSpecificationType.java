// Stand-in for ehBox schema: a message's kind, options and receipts asked for.
package be.fgov.ehealth.ehbox.core.v3;

/**
 * Holds the content type and five flags for encryption, importance and the three receipts; the
 * flags are primitives, so an unset flag reads false.
 */
public class ContentSpecificationType {

    protected String contentType;
    protected boolean isEncrypted;
    protected boolean isImportant;
    protected boolean publicationReceipt;
    protected boolean readReceipt;
    protected boolean receivedReceipt;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isIsEncrypted() {
        return isEncrypted;
    }

    public void setIsEncrypted(boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public boolean isIsImportant() {
        return isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public boolean isPublicationReceipt() {
        return publicationReceipt;
    }

    public void setPublicationReceipt(boolean publicationReceipt) {
        this.publicationReceipt = publicationReceipt;
    }

    public boolean isReadReceipt() {
        return readReceipt;
    }

    public void setReadReceipt(boolean readReceipt) {
        this.readReceipt = readReceipt;
    }

    public boolean isReceivedReceipt() {
        return receivedReceipt;
    }

    public void setReceivedReceipt(boolean receivedReceipt) {
        this.receivedReceipt = receivedReceipt;
    }
}
