// Stand-in for the KMEHR schema type LifecycleType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDLIFECYCLE;

public class LifecycleType {

    protected CDLIFECYCLE cd;

    public void setCd(CDLIFECYCLE cd) {
        this.cd = cd;
    }
}
