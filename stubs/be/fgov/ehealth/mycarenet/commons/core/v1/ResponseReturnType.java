// Stand-in for the MyCareNet answer content: its blob.
package be.fgov.ehealth.mycarenet.commons.core.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ResponseReturnType {

    protected BlobType detail;

    public BlobType getDetail() {
        return detail;
    }

    public void setDetail(BlobType value) {
        this.detail = value;
    }
}
