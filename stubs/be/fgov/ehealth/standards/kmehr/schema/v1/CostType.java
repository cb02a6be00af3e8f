// Stand-in for the KMEHR cost: an amount.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import java.math.BigDecimal;

public class CostType {

    protected BigDecimal decimal;

    public BigDecimal getDecimal() {
        return decimal;
    }

    public void setDecimal(BigDecimal value) {
        this.decimal = value;
    }
}
