// Stand-in for the KMEHR schema type MomentType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;

public class MomentType {

    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime date;

    public void setDate(DateTime date) {
        this.date = date;
    }
}
