/*
 * Immutable pair of NISS and date for an assurability query; the Date reference is stored as
 * given, not copied.
 */
package be.evvovia.assurability.model;

import java.util.Date;

public class AssurabilityRequest {
    private final String niss;
    private final Date date;

    public AssurabilityRequest(String niss, Date date) {
        this.niss = niss;
        this.date = date;
    }

    public String getNiss() {
        return this.niss;
    }

    public Date getDate() {
        return this.date;
    }
}
