// Stand-in for the hub's request to put the transactions of a KMEHR message.
package be.fgov.ehealth.hubservices.core.v3;

import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;

public class PutTransactionRequest {

    protected Kmehrmessage kmehrmessage;

    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }

    public void setKmehrmessage(Kmehrmessage value) {
        this.kmehrmessage = value;
    }
}
