// Stand-in for the ehBox v3 schema type: the status of a response.
package be.fgov.ehealth.ehbox.core.v3;

public class StatusType {

    protected String code;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
