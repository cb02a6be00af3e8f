// Stand-in for the KMEHR schema type CompoundprescriptionType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1.TextType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The list getters match the library class, but unlike it this stub has no getL().
 */
public class CompoundprescriptionType {

    protected List<CompoundType> compound;
    protected List<TextType> magistraltext;
    protected List<GalenicformType> galenicform;
    @XmlAttribute(name = "L")
    protected String l;

    public List<CompoundType> getCompound() {
        if (compound == null) {
            compound = new ArrayList<>();
        }
        return compound;
    }

    public List<TextType> getMagistraltext() {
        if (magistraltext == null) {
            magistraltext = new ArrayList<>();
        }
        return magistraltext;
    }

    public List<GalenicformType> getGalenicform() {
        if (galenicform == null) {
            galenicform = new ArrayList<>();
        }
        return galenicform;
    }

    public void setL(String l) {
        this.l = l;
    }
}
