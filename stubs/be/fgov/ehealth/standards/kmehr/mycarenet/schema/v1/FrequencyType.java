// Stand-in for the KMEHR schema type FrequencyType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1.TextType;

public class FrequencyType {

    protected PeriodicityType periodicity;
    protected TextType text;

    public void setPeriodicity(PeriodicityType periodicity) {
        this.periodicity = periodicity;
    }

    public void setText(TextType text) {
        this.text = text;
    }
}
