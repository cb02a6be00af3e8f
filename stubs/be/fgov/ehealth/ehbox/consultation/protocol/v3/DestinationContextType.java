// Stand-in for ehBox schema: a box a message is addressed to.
package be.fgov.ehealth.ehbox.consultation.protocol.v3;

/**
 * Holds a box's id, type and quality as plain strings.
 */
public class DestinationContextType {

    protected String id;
    protected String type;
    protected String quality;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
