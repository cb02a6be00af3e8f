/*
 * Converts identity, address and photo data read from an eID card into the application's
 * EidRecord, using EidFactory builders for the record and its nested address. Names and
 * nationality are trimmed, with null becoming an empty string. Card number, national number, place
 * of birth and the address fields are copied unchanged.
 */
package be.evvovia.eid.mapper;

import be.evvovia.eid.EidFactory;
import be.evvovia.eid.domain.EidRecord;
import be.fedict.commons.eid.consumer.Address;
import be.fedict.commons.eid.consumer.Gender;
import be.fedict.commons.eid.consumer.Identity;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class BeidInfoToEidRecordMapper {

    private final EidFactory eidFactory;

    @Inject
    public BeidInfoToEidRecordMapper(final EidFactory eidFactory) {
        this.eidFactory = eidFactory;
    }

    public EidRecord map(final Identity identity, final Address address, final byte[] photo) {
        // A null birth date stays null. Any gender other than MALE, including null, maps to F.
        return eidFactory.createEidRecord()
                .birthDate(identity.getDateOfBirth() == null ? null : identity.getDateOfBirth().getTime())
                .firstName(trim(identity.getFirstName()))
                .lastname(trim(identity.getName()))
                .sex(Gender.MALE.equals(identity.getGender()) ? EidRecord.Sex.M : EidRecord.Sex.F)
                .identityCardNumber(identity.getCardNumber())
                .nationality(trim(identity.getNationality()))
                .niss(identity.getNationalNumber())
                .placeOfBirth(identity.getPlaceOfBirth())
                .address(eidFactory.createAddress()
                        .locality(address.getMunicipality())
                        .streetAndNumber(address.getStreetAndNumber())
                        .zipCode(address.getZip())
                        .build())
                .photo(photo)
                .build();
    }

    /**
     * Null-safe trim: null gives an empty string, so the trimmed fields never hold null.
     */
    private String trim(final String s) {
        if (s == null) {
            return "";
        }
        return s.trim();
    }


}
