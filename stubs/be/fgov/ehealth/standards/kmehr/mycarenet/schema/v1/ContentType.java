// Stand-in for the KMEHR schema type ContentType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

public class ContentType {

    protected MedicinalProductType medicinalproduct;
    protected Substanceproduct substanceproduct;
    protected CompoundprescriptionType compoundprescription;

    public void setMedicinalproduct(MedicinalProductType medicinalproduct) {
        this.medicinalproduct = medicinalproduct;
    }

    public void setSubstanceproduct(Substanceproduct substanceproduct) {
        this.substanceproduct = substanceproduct;
    }

    public void setCompoundprescription(CompoundprescriptionType compoundprescription) {
        this.compoundprescription = compoundprescription;
    }
}
