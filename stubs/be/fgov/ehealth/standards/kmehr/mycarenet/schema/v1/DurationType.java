// Stand-in for the KMEHR schema type DurationType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.math.BigDecimal;

public class DurationType {

    protected BigDecimal decimal;
    protected TimeunitType unit;

    public void setDecimal(BigDecimal decimal) {
        this.decimal = decimal;
    }

    public void setUnit(TimeunitType unit) {
        this.unit = unit;
    }
}
