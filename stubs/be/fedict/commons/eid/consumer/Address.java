// Stand-in for commons-eid's address file of the card, filled by TlvParser.
package be.fedict.commons.eid.consumer;

import be.fedict.commons.eid.consumer.tlv.TlvField;

public class Address {

    @TlvField(1)
    private String streetAndNumber;
    @TlvField(2)
    private String zip;
    @TlvField(3)
    private String municipality;

    public String getStreetAndNumber() {
        return streetAndNumber;
    }

    public String getZip() {
        return zip;
    }

    public String getMunicipality() {
        return municipality;
    }
}
