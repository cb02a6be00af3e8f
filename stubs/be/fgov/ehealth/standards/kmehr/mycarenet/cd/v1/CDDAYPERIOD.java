// Stand-in for the KMEHR code type CDDAYPERIOD (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlValue;

public class CDDAYPERIOD extends Scheme {

    @XmlValue
    protected CDDAYPERIODvalues value;

    public void setValue(CDDAYPERIODvalues value) {
        this.value = value;
    }
}
