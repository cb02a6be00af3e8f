// Stand-in for what the KMEHR codes and identifiers of a free value share (mycarenet family): the value, its scheme and version.
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

/**
 * Setter only here; the generated KMEHR code classes also have getValue.
 */
@XmlTransient
public abstract class SchemeValue extends Scheme {

    @XmlValue
    protected String value;

    public void setValue(String value) {
        this.value = value;
    }
}
