// Stand-in for the message services patient: its identifiers.
package be.fgov.ehealth.messageservices.core.v1;

import be.fgov.ehealth.standards.kmehr.id.v1.IDPATIENT;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Holds patient identifiers in a list made on first get and bound as id elements.
 */
public class PatientType {

    @XmlElement(name = "id")
    protected List<IDPATIENT> ids;

    public List<IDPATIENT> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }
}
