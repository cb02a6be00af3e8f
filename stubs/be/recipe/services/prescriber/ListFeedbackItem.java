// Stand-in for a pharmacist's feedback on a prescription, as Recip-e lists it.
package be.recipe.services.prescriber;

import java.util.Calendar;

public class ListFeedbackItem {

    private final String rid;
    private final String sentBy;
    private final Calendar sentDate;
    private final byte[] content;

    public ListFeedbackItem(String rid, String sentBy, Calendar sentDate, byte[] content) {
        this.rid = rid;
        this.sentBy = sentBy;
        this.sentDate = sentDate;
        this.content = content;
    }

    public String getRid() {
        return rid;
    }

    public String getSentBy() {
        return sentBy;
    }

    public Calendar getSentDate() {
        return sentDate;
    }

    public byte[] getContent() {
        return content;
    }
}
