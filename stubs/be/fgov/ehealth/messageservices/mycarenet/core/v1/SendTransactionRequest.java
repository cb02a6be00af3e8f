// Stand-in for the MyCareNet message services request: the KMEHR message of an attestation.
package be.fgov.ehealth.messageservices.mycarenet.core.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SendTransactionRequest")
public class SendTransactionRequest {

    @XmlElement(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1")
    protected Kmehrmessage kmehrmessage;

    /**
     * This stub has no getKmehrmessage, unlike the schema class, which has one.
     */
    public void setKmehrmessage(Kmehrmessage value) {
        this.kmehrmessage = value;
    }
}
