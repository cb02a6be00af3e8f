// Stand-in for ehBox schema: a message's content, specification and metadata.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

import be.fgov.ehealth.ehbox.core.v3.ContentSpecificationType;
import be.fgov.ehealth.ehbox.core.v3.CustomMetaType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a message's content, its specification and custom metadata; the metadata list is created
 * empty on first get and returned live, so callers add to it.
 */
public class ContentContextType {

    protected ConsultationContentType content;
    protected ContentSpecificationType contentSpecification;
    protected List<CustomMetaType> customMetas;

    public ConsultationContentType getContent() {
        return content;
    }

    public void setContent(ConsultationContentType content) {
        this.content = content;
    }

    public ContentSpecificationType getContentSpecification() {
        return contentSpecification;
    }

    public void setContentSpecification(ContentSpecificationType contentSpecification) {
        this.contentSpecification = contentSpecification;
    }

    public List<CustomMetaType> getCustomMetas() {
        if (customMetas == null) {
            customMetas = new ArrayList<>();
        }
        return customMetas;
    }
}
