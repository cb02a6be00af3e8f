// Stand-in for the KMEHR schema type Daytime (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

public class Daytime {

    protected DayperiodType dayperiod;

    public void setDayperiod(DayperiodType dayperiod) {
        this.dayperiod = dayperiod;
    }
}
