// Stand-in for ehBox schema: a message's body, with a plain title.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

public class ConsultationDocumentType extends ConsultationAnnexType {

    protected String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
