// Stand-in for the KMEHR MyCareNet error: its codes, the path of the element in error and a description.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDERRORMYCARENET;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class ErrorMyCarenetType {

    @XmlElement(name = "cd")
    protected List<CDERRORMYCARENET> cds;
    protected String url;
    protected String description;

    public List<CDERRORMYCARENET> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
