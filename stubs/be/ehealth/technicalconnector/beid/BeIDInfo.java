// Stand-in for the eHealth connector's eID reader: reads the inserted card through commons-eid (see BeIDCards).
package be.ehealth.technicalconnector.beid;

import be.ehealth.technicalconnector.beid.domain.Address;
import be.ehealth.technicalconnector.beid.domain.Identity;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.fedict.commons.eid.client.BeIDCard;
import be.fedict.commons.eid.client.BeIDCards;
import be.fedict.commons.eid.client.FileType;
import be.fedict.commons.eid.consumer.tlv.TlvParser;

public class BeIDInfo {

    private final Identity identity;
    private final Address address;
    private final byte[] photo;

    private BeIDInfo(BeIDCard card) throws Exception {
        identity = new Identity(TlvParser.parse(card.readFile(FileType.Identity), be.fedict.commons.eid.consumer.Identity.class));
        address = new Address(TlvParser.parse(card.readFile(FileType.Address), be.fedict.commons.eid.consumer.Address.class));
        photo = card.readFile(FileType.Photo);
        card.close();
    }

    public static BeIDInfo getInstance(String scope) throws TechnicalConnectorException {
        try {
            return new BeIDInfo(new BeIDCards().getOneBeIDCard());
        } catch (Exception e) {
            throw new TechnicalConnectorException("cannot read the eID card", e);
        }
    }

    public Identity getIdentity() {
        return identity;
    }

    public Address getAddress() {
        return address;
    }

    public byte[] getPhoto() {
        return photo;
    }
}
