// Stand-in for the message services transaction selector: its codes and begin date.
package be.fgov.ehealth.messageservices.core.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDTRANSACTION;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Holds transaction codes, bound as cd elements in a list made on first get, and a begin date.
 */
public class TransactionType {

    @XmlElement(name = "cd")
    protected List<CDTRANSACTION> cds;
    protected DateTime begindate;

    public List<CDTRANSACTION> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public DateTime getBegindate() {
        return begindate;
    }

    public void setBegindate(DateTime value) {
        this.begindate = value;
    }
}
