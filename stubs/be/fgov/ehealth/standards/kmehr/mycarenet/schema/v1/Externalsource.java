// Stand-in for the KMEHR schema type Externalsource (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class Externalsource {

    @XmlElement(name = "source")
    protected List<Source> sources;

    public List<Source> getSources() {
        if (sources == null) {
            sources = new ArrayList<>();
        }
        return sources;
    }
}
