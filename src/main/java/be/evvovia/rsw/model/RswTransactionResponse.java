/*
 * Holds one RSW transaction's id, type, date and the author's NIHII and names, assigned once
 * through the constructor with no setters; getters return the stored values directly.
 */
package be.evvovia.rsw.model;

import java.util.Date;

public class RswTransactionResponse {
    private final String id;
    private final String type;
    private final Date date;
    private final String authorNihii;
    private final String authorLastName;
    private final String authorFirstName;

    /**
     * Stores each argument as given; nothing is validated, and any of them may be null.
     */
    public RswTransactionResponse(String id, String type, Date date, String authorNihii, String authorLastName, String authorFirstName) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.authorNihii = authorNihii;
        this.authorLastName = authorLastName;
        this.authorFirstName = authorFirstName;
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public Date getDate() {
        return this.date;
    }

    public String getAuthorNihii() {
        return this.authorNihii;
    }

    public String getAuthorLastName() {
        return this.authorLastName;
    }

    public String getAuthorFirstName() {
        return this.authorFirstName;
    }
}
