// Stand-in for the hub's patient selector: the patient's identifiers.
package be.fgov.ehealth.hubservices.core.v3;

import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENT;

import java.util.ArrayList;
import java.util.List;

public class PatientIdType {

    protected List<IDPATIENT> ids;

    public List<IDPATIENT> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return this.ids;
    }
}
