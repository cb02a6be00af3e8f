// Stand-in for the DMG consultation request: the KMEHR selection as blob.
package be.fgov.ehealth.globalmedicalfile.protocol.v1;

import be.fgov.ehealth.mycarenet.commons.core.v1.BlobType;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ConsultGlobalMedicalFileRequest")
public class ConsultGlobalMedicalFileRequest {

    protected BlobType detail;

    public BlobType getDetail() {
        return detail;
    }

    public void setDetail(BlobType value) {
        this.detail = value;
    }
}
