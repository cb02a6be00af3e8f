// Stand-in for the MyCareNet commons answer: its detail blob.
package be.fgov.ehealth.mycarenet.commons.core.v2;

public class ResponseReturnType {

    protected BlobType detail;

    public BlobType getDetail() {
        return detail;
    }

    public void setDetail(BlobType detail) {
        this.detail = detail;
    }
}
