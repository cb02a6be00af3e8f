// Stand-in for the KMEHR schema type Substanceproduct (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDINNCLUSTER;

/**
 * Only setters appear here; the generated KMEHR class also offers getters for the intended code
 * and name.
 */
public class Substanceproduct {

    protected CDINNCLUSTER intendedcd;
    protected String intendedname;

    public void setIntendedcd(CDINNCLUSTER intendedcd) {
        this.intendedcd = intendedcd;
    }

    public void setIntendedname(String intendedname) {
        this.intendedname = intendedname;
    }
}
