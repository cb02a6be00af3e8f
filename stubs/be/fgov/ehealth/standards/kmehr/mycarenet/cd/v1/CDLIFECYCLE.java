// Stand-in for the KMEHR code type CDLIFECYCLE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlValue;

public class CDLIFECYCLE extends Scheme {

    @XmlValue
    protected CDLIFECYCLEvalues value;

    public void setValue(CDLIFECYCLEvalues value) {
        this.value = value;
    }
}
