// Stand-in for the KMEHR schema type QuantityType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.math.BigDecimal;

public class QuantityType {

    protected BigDecimal decimal;
    protected UnitType unit;

    public void setDecimal(BigDecimal decimal) {
        this.decimal = decimal;
    }

    public void setUnit(UnitType unit) {
        this.unit = unit;
    }
}
