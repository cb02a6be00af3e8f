// Stand-in for the MyCareNet commons answer envelope: what the service returns.
package be.fgov.ehealth.mycarenet.commons.protocol.v2;

import be.fgov.ehealth.mycarenet.commons.core.v2.ResponseReturnType;

public class SendResponseType {

    private ResponseReturnType value;

    public ResponseReturnType getReturn() {
        return value;
    }

    public void setReturn(ResponseReturnType value) {
        this.value = value;
    }
}
