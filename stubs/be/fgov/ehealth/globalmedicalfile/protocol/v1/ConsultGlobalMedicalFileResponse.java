// Stand-in for the DMG consultation answer: status and the KMEHR answer as blob.
package be.fgov.ehealth.globalmedicalfile.protocol.v1;

import be.fgov.ehealth.mycarenet.commons.core.v1.ResponseReturnType;
import be.fgov.ehealth.mycarenet.commons.core.v1.StatusType;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Holds the status and the return, whose detail blob carries the answer bytes.
 */
@XmlRootElement(name = "ConsultGlobalMedicalFileResponse")
public class ConsultGlobalMedicalFileResponse {

    protected StatusType status;
    protected ResponseReturnType _return;

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType value) {
        this.status = value;
    }

    public ResponseReturnType getReturn() {
        return _return;
    }

    public void setReturn(ResponseReturnType value) {
        this._return = value;
    }
}
