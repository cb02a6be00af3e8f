// Stand-in for the MyCareNet answer content: its blob.
package be.fgov.ehealth.mycarenet.commons.core.v1;

public class ResponseReturnType {

    protected BlobType detail;

    public BlobType getDetail() {
        return detail;
    }

    public void setDetail(BlobType value) {
        this.detail = value;
    }
}
