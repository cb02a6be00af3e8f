// Stand-in for the KMEHR moment: a date.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import org.joda.time.DateTime;

/**
 * Date only; the generated class also has a time.
 */
public class MomentType {

    protected DateTime date;

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime value) {
        this.date = value;
    }
}
