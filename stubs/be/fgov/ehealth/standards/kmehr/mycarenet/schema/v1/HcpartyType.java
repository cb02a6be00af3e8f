// Stand-in for the KMEHR schema type HcpartyType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTY;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike the library class, this stub lacks getName(); the name is only written through setName.
 */
public class HcpartyType {

    @XmlElement(name = "id")
    protected List<IDHCPARTY> ids;
    @XmlElement(name = "cd")
    protected List<CDHCPARTY> cds;
    protected String name;
    @XmlElement(name = "address")
    protected List<AddressType> addresses;
    @XmlElement(name = "telecom")
    protected List<TelecomType> telecoms;

    public List<IDHCPARTY> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public List<CDHCPARTY> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressType> getAddresses() {
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        return addresses;
    }

    public List<TelecomType> getTelecoms() {
        if (telecoms == null) {
            telecoms = new ArrayList<>();
        }
        return telecoms;
    }
}
