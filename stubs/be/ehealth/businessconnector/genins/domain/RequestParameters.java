// Stand-in for the insurability connector's request parameters: the patient and the period.
package be.ehealth.businessconnector.genins.domain;

import org.joda.time.DateTime;

public class RequestParameters {

    private String ssin;
    private DateTime periodStart;
    private DateTime periodEnd;

    public String getSsin() {
        return ssin;
    }

    public void setSsin(String ssin) {
        this.ssin = ssin;
    }

    public DateTime getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(DateTime periodStart) {
        this.periodStart = periodStart;
    }

    public DateTime getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(DateTime periodEnd) {
        this.periodEnd = periodEnd;
    }
}
