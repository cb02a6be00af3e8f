// Stand-in for the ehBox message to send: options kept as the schema's specification.
package be.ehealth.businessconnector.ehbox.api.domain;

import be.fgov.ehealth.ehbox.core.v3.ContentSpecificationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentMessage<T> {

    private final ContentSpecificationType specification = new ContentSpecificationType();
    private String id;
    private String patientInss;
    private Document document;
    private List<Addressee> destinations;
    private final List<Document> annexList = new ArrayList<>();
    private final Map<String, String> customMetas = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContentSpecificationType getSpecification() {
        return specification;
    }

    public void setEncrypted(boolean encrypted) {
        specification.setIsEncrypted(encrypted);
    }

    public void setImportant(boolean important) {
        specification.setIsImportant(important);
    }

    public void setUsePublicationReceipt(boolean usePublicationReceipt) {
        specification.setPublicationReceipt(usePublicationReceipt);
    }

    public void setUseReadReceipt(boolean useReadReceipt) {
        specification.setReadReceipt(useReadReceipt);
    }

    public void setUseReceivedReceipt(boolean useReceivedReceipt) {
        specification.setReceivedReceipt(useReceivedReceipt);
    }

    /**
     * This setter has an empty body in the stub, so the annex flag is neither stored nor put into
     * the specification, unlike the connector's message, which keeps it.
     */
    public void setHasAnnex(boolean hasAnnex) { }
    public String getPatientInss() {
        return patientInss;
    }

    public void setPatientInss(String patientInss) {
        this.patientInss = patientInss;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public List<Addressee> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<Addressee> destinations) {
        this.destinations = destinations;
    }

    public List<Document> getAnnexList() {
        return annexList;
    }

    public Map<String, String> getCustomMetas() {
        return customMetas;
    }
}
