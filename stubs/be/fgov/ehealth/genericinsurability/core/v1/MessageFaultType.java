// Stand-in for the insurability fault: code and message.
package be.fgov.ehealth.genericinsurability.core.v1;

/**
 * Holds a fault code and its message.
 */
public class MessageFaultType {

    protected String faultCode;
    protected String message;

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String value) {
        this.faultCode = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
