// Stand-in for the MyCareNet commons request: the patient's INSS, the detail blob and its XAdES.
package be.fgov.ehealth.mycarenet.commons.protocol.v2;

import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;
import org.w3._2005._05.xmlmime.Base64Binary;

public class SendRequestType {

    protected String inss;
    protected BlobType detail;
    protected Base64Binary xades;

    public String getInss() {
        return inss;
    }

    public void setInss(String inss) {
        this.inss = inss;
    }

    public BlobType getDetail() {
        return detail;
    }

    public void setDetail(BlobType detail) {
        this.detail = detail;
    }

    public Base64Binary getXades() {
        return xades;
    }

    public void setXades(Base64Binary xades) {
        this.xades = xades;
    }
}
