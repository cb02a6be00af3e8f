// Stand-in for the KMEHR schema type MomentType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import org.joda.time.DateTime;

public class MomentType {

    protected DateTime date;

    public void setDate(DateTime date) {
        this.date = date;
    }
}
