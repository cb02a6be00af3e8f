// Stand-in for the message services acknowledgement: complete or not, and its errors.
package be.fgov.ehealth.messageservices.core.v1;

import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Holds whether the answer is complete and its errors, a list made empty on first get and bound as
 * error elements.
 */
public class AcknowledgeType {

    protected boolean iscomplete;
    @XmlElement(name = "error")
    protected List<ErrorMyCarenetType> errors;

    public boolean isIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(boolean value) {
        this.iscomplete = value;
    }

    public List<ErrorMyCarenetType> getErrors() {
        if (errors == null) {
            errors = new ArrayList<>();
        }
        return errors;
    }
}
