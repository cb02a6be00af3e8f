// Stand-in for the MyCareNet answer status: its code.
package be.fgov.ehealth.mycarenet.commons.core.v1;

public class StatusType {

    protected String code;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }
}
