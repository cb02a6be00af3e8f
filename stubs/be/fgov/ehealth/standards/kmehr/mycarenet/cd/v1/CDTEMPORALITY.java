// Stand-in for the KMEHR code type CDTEMPORALITY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlValue;

public class CDTEMPORALITY extends Scheme {

    @XmlValue
    protected CDTEMPORALITYvalues value;

    public void setValue(CDTEMPORALITYvalues value) {
        this.value = value;
    }
}
