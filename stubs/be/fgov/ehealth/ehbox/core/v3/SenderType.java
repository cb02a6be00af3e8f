// Stand-in for the ehBox v3 schema type: the sender of a message (named by its id only).
package be.fgov.ehealth.ehbox.core.v3;

public class SenderType {

    protected String id;
    protected String type;
    protected String quality;
    protected String name;
    protected String firstName;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public String getName() { return name; }
    public String getFirstName() { return firstName; }
}
