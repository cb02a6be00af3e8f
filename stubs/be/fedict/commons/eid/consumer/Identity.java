// Stand-in for commons-eid's identity file of the card, filled by TlvParser.
package be.fedict.commons.eid.consumer;

import be.fedict.commons.eid.consumer.tlv.TlvField;

import java.util.GregorianCalendar;

/**
 * This stub keeps only these eight tags and skips every other tag in the file, while commons-eid's
 * Identity also holds fields such as the card validity dates.
 */
public class Identity {

    @TlvField(1)
    private String cardNumber;
    @TlvField(6)
    private String nationalNumber;
    @TlvField(7)
    private String name;
    @TlvField(8)
    private String firstName;
    @TlvField(10)
    private String nationality;
    @TlvField(11)
    private String placeOfBirth;
    @TlvField(12)
    private GregorianCalendar dateOfBirth;
    @TlvField(13)
    private Gender gender;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public GregorianCalendar getDateOfBirth() {
        return dateOfBirth;
    }

    public Gender getGender() {
        return gender;
    }
}
