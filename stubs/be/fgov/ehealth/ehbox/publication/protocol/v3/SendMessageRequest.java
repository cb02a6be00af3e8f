// Stand-in for ehBox schema: a message to publish.
package be.fgov.ehealth.ehbox.publication.protocol.v3;

import be.fgov.ehealth.ehbox.consultation.protocol.v3.ContentContextType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the publication id, the content and the destinations; the destination list is made empty
 * on first get, and callers add to the returned list.
 */
public class SendMessageRequest {

    protected String publicationId;
    protected List<DestinationContextType> destinationContexts;
    protected ContentContextType contentContext;

    public String getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public List<DestinationContextType> getDestinationContexts() {
        if (destinationContexts == null) {
            destinationContexts = new ArrayList<>();
        }
        return destinationContexts;
    }

    public ContentContextType getContentContext() {
        return contentContext;
    }

    public void setContentContext(ContentContextType contentContext) {
        this.contentContext = contentContext;
    }
}
