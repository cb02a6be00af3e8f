// Stand-in for the insurability request: the patient and the period asked.
package be.fgov.ehealth.genericinsurability.protocol.v1;

import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetInsurabilityAsXmlOrFlatRequestType {

    protected String inss;
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected DateTime periodStart;
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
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
