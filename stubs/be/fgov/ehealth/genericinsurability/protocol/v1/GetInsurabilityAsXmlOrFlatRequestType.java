// Stand-in for the insurability request: the patient and the period asked.
package be.fgov.ehealth.genericinsurability.protocol.v1;

import org.joda.time.DateTime;

public class GetInsurabilityAsXmlOrFlatRequestType {

    protected String inss;
    protected DateTime periodStart;
    protected DateTime periodEnd;

    public String getInss() {
        return inss;
    }

    public void setInss(String value) {
        this.inss = value;
    }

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
}
