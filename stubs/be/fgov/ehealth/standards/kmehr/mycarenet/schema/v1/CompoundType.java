// Stand-in for the KMEHR schema type CompoundType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

/**
 * This stub has no getters, unlike the library class, which has getSubstance().
 */
public class CompoundType {

    protected SubstanceType substance;
    protected Quantityprefix quantityprefix;
    protected QuantityType quantity;

    public void setSubstance(SubstanceType substance) {
        this.substance = substance;
    }

    public void setQuantityprefix(Quantityprefix quantityprefix) {
        this.quantityprefix = quantityprefix;
    }

    public void setQuantity(QuantityType quantity) {
        this.quantity = quantity;
    }
}
