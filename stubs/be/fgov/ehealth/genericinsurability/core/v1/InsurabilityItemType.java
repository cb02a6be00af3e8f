// Stand-in for the insurability period: its dates and the CT1/CT2 codes.
package be.fgov.ehealth.genericinsurability.core.v1;

import org.joda.time.DateTime;

/**
 * Holds one period's start and end as Joda DateTime values, and its ct1 and ct2 codes.
 */
public class InsurabilityItemType {

    protected DateTime periodStart;
    protected DateTime periodEnd;
    protected String ct1;
    protected String ct2;

    public DateTime getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(DateTime value) {
        this.periodStart = value;
    }

    public DateTime getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(DateTime value) {
        this.periodEnd = value;
    }

    public String getCt1() {
        return ct1;
    }

    public void setCt1(String value) {
        this.ct1 = value;
    }

    public String getCt2() {
        return ct2;
    }

    public void setCt2(String value) {
        this.ct2 = value;
    }
}
