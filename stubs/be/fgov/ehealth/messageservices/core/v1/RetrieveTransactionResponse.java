// Stand-in for the message services answer to a transaction retrieval: acknowledgement and KMEHR message.
package be.fgov.ehealth.messageservices.core.v1;

import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Holds the acknowledgement and the KMEHR message, which JAXB binds in the KMEHR schema namespace
 * rather than this package's.
 */
@XmlRootElement(name = "RetrieveTransactionResponse")
public class RetrieveTransactionResponse {

    protected AcknowledgeType acknowledge;
    @XmlElement(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1")
    protected Kmehrmessage kmehrmessage;

    public AcknowledgeType getAcknowledge() {
        return acknowledge;
    }

    public void setAcknowledge(AcknowledgeType value) {
        this.acknowledge = value;
    }

    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }

    public void setKmehrmessage(Kmehrmessage value) {
        this.kmehrmessage = value;
    }
}
