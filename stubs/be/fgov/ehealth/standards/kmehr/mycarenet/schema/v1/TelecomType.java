// Stand-in for the KMEHR schema type TelecomType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTELECOM;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class TelecomType {

    @XmlElement(name = "cd")
    protected List<CDTELECOM> cds;
    protected String telecomnumber;

    public List<CDTELECOM> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    /**
     * The stub gives no getter for the number, unlike the generated class.
     */
    public void setTelecomnumber(String telecomnumber) {
        this.telecomnumber = telecomnumber;
    }
}
