// Stand-in for the KMEHR code type CDSEX (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlValue;

public class CDSEX extends Scheme {

    @XmlValue
    protected CDSEXvalues value;

    public void setValue(CDSEXvalues value) {
        this.value = value;
    }
}
