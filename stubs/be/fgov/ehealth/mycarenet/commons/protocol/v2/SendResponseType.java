// Stand-in for the MyCareNet commons answer envelope: what the service returns.
package be.fgov.ehealth.mycarenet.commons.protocol.v2;

import be.fgov.ehealth.mycarenet.commons.core.v2.ResponseReturnType;

import javax.xml.bind.annotation.XmlElement;

public class SendResponseType {

    @XmlElement(name = "Return")
    protected ResponseReturnType _return;

    public ResponseReturnType getReturn() {
        return _return;
    }

    public void setReturn(ResponseReturnType value) {
        this._return = value;
    }
}
