// Stand-in for the MyCareNet message services answer: acknowledgement and KMEHR message, read as the KMEHR core family.
package be.fgov.ehealth.messageservices.mycarenet.core.v1;

import be.fgov.ehealth.messageservices.core.v1.AcknowledgeType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SendTransactionResponse")
public class SendTransactionResponse {

    private AcknowledgeType acknowledge;
    private Kmehrmessage kmehrmessage;

    public AcknowledgeType getAcknowledge() {
        return acknowledge;
    }

    public void setAcknowledge(AcknowledgeType value) {
        this.acknowledge = value;
    }

    @XmlElement(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1")
    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }

    public void setKmehrmessage(Kmehrmessage value) {
        this.kmehrmessage = value;
    }
}
