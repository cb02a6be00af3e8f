// Stand-in for the KMEHR schema type ContentType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENT;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike the library class, this stub has setters but no getters for medicinalproduct,
 * substanceproduct or compoundprescription.
 */
public class ContentType {

    @XmlElement(name = "cd")
    protected List<CDCONTENT> cds;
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

    public List<CDCONTENT> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }
}
