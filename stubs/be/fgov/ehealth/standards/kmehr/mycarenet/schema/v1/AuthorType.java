// Stand-in for the KMEHR schema type AuthorType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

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
