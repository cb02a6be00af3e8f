// Stand-in for the KMEHR person (the patient of a folder): its identifiers.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENT;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Only ids are kept; names and other person fields are absent.
 */
public class PersonType {

    @XmlElement(name = "id")
    protected List<IDPATIENT> ids;

    public List<IDPATIENT> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }
}
