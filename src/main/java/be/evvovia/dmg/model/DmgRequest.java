/*
 * Immutable input for a dmg lookup: NISS, start of the period and a test flag. The Date is kept by
 * reference, so changing the caller's Date later changes this request too.
 */
package be.evvovia.dmg.model;

import java.util.Date;

public class DmgRequest {
    private final String niss;
    private final Date startPeriod;
    private final boolean isTest;

    public DmgRequest(String niss, Date startPeriod, boolean isTest) {
        this.niss = niss;
        this.startPeriod = startPeriod;
        this.isTest = isTest;
    }

    public String getNiss() {
        return this.niss;
    }

    public Date getStartPeriod() {
        return this.startPeriod;
    }

    public boolean getIsTest() {
        return this.isTest;
    }
}
