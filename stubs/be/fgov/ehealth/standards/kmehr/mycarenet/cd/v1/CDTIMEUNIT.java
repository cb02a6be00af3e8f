// Stand-in for the KMEHR code type CDTIMEUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlAttribute;

public class CDTIMEUNIT extends SchemeValue {

    @XmlAttribute(name = "S")
    protected CDTIMEUNITschemes s;

    public void setS(CDTIMEUNITschemes s) {
        this.s = s;
    }
}
