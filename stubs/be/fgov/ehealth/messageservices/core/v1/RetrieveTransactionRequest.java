// Stand-in for the message services request of transactions: the KMEHR message that asks for them.
package be.fgov.ehealth.messageservices.core.v1;

import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;

import javax.xml.bind.annotation.XmlElement;

public class RetrieveTransactionRequest {

    @XmlElement(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1")
    protected Kmehrmessage kmehrmessage;

    /**
     * This stub has no setKmehrmessage, unlike the schema class, which has one.
     */
    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }
}
