// Stand-in for ehBox schema: a response's status.
package be.fgov.ehealth.ehbox.core.v3;

public class StatusType {

    protected String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
