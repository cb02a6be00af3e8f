// Stand-in for the KMEHR schema type AdministrationquantityType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.math.BigDecimal;

public class AdministrationquantityType {

    protected BigDecimal decimal;

    public void setDecimal(BigDecimal decimal) {
        this.decimal = decimal;
    }
}
