// Stand-in for the eHealth connector's card identity: the identity read by commons-eid.
package be.ehealth.technicalconnector.beid.domain;

import org.joda.time.DateTime;

public class Identity {

    private final be.fedict.commons.eid.consumer.Identity card;

    public Identity(be.fedict.commons.eid.consumer.Identity card) {
        this.card = card;
    }

    public String getName() {
        return card.getName();
    }

    public String getFirstName() {
        return card.getFirstName();
    }

    public DateTime getDateOfBirth() {
        return card.getDateOfBirth() == null ? null : new DateTime(card.getDateOfBirth());
    }

    public Gender getGender() {
        return card.getGender() == null ? null : Gender.valueOf(card.getGender().name());
    }

    public String getPlaceOfBirth() {
        return card.getPlaceOfBirth();
    }

    public String getNationalNumber() {
        return card.getNationalNumber();
    }

    public String getNationality() {
        return card.getNationality();
    }

    public String getCardNumber() {
        return card.getCardNumber();
    }
}
