// Stand-in for the DMG consultation request: reference, test flag, patient, date and the KMEHR selection as blob.
package be.fgov.ehealth.globalmedicalfile.protocol.v1;

import be.fgov.ehealth.mycarenet.commons.core.v1.BlobType;
import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "ConsultGlobalMedicalFileRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class ConsultGlobalMedicalFileRequest {

    protected String id;
    protected boolean test;
    protected String inss;
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected DateTime referenceDate;
    protected BlobType detail;

    public void setId(String value) {
        this.id = value;
    }

    public void setTest(boolean value) {
        this.test = value;
    }

    public void setInss(String value) {
        this.inss = value;
    }

    public void setReferenceDate(DateTime value) {
        this.referenceDate = value;
    }

    public BlobType getDetail() {
        return detail;
    }

    public void setDetail(BlobType value) {
        this.detail = value;
    }
}
