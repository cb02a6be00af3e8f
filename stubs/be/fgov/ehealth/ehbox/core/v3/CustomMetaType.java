// Stand-in for ehBox schema: a metadata key and value.
package be.fgov.ehealth.ehbox.core.v3;

public class CustomMetaType {

    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
