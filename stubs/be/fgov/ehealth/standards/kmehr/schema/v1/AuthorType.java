// Stand-in for the KMEHR author: its care parties.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class AuthorType {

    @XmlElement(name = "hcparty")
    protected List<HcpartyType> hcparties;

    public List<HcpartyType> getHcparties() {
        if (hcparties == null) {
            hcparties = new ArrayList<>();
        }
        return hcparties;
    }
}
