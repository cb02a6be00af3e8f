// Stand-in for the KMEHR moment: a date.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class MomentType {

    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime date;

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime value) {
        this.date = value;
    }
}
