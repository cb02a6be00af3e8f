// Stand-in for the KMEHR schema type SubstanceType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSUBSTANCE;

/**
 * Setters only, unlike the generated class, which also has the matching getters.
 */
public class SubstanceType {

    protected CDSUBSTANCE cd;
    protected String substancename;

    public void setCd(CDSUBSTANCE cd) {
        this.cd = cd;
    }

    public void setSubstancename(String substancename) {
        this.substancename = substancename;
    }
}
