// Stand-in for the KMEHR code type CDQUANTITYPREFIX (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlValue;

public class CDQUANTITYPREFIX extends Scheme {

    @XmlValue
    protected CDQUANTITYPREFIXvalues value;

    public void setValue(CDQUANTITYPREFIXvalues value) {
        this.value = value;
    }
}
