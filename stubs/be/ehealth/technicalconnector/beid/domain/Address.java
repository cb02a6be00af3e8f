// Stand-in for the eHealth connector's card address: the address read by commons-eid.
package be.ehealth.technicalconnector.beid.domain;

public class Address {

    private final be.fedict.commons.eid.consumer.Address card;

    public Address(be.fedict.commons.eid.consumer.Address card) {
        this.card = card;
    }

    public String getStreetAndNumber() {
        return card.getStreetAndNumber();
    }

    public String getZip() {
        return card.getZip();
    }

    public String getMunicipality() {
        return card.getMunicipality();
    }
}
