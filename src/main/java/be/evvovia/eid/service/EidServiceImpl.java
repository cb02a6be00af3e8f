/*
 * Reads a Belgian eID card through the fedict commons client and turns its contents into an
 * EidRecord. readEid looks for a card, reads the identity, address and photo files, closes the
 * card, parses the two TLV files and hands all three to the injected mapper. Card, cancel, I/O and
 * interrupt failures all come out as an EvvoviaException with code 500.
 */
package be.evvovia.eid.service;

import be.evvovia.eid.domain.EidRecord;
import be.evvovia.eid.mapper.BeidInfoToEidRecordMapper;
import be.evvovia.exception.EvvoviaException;
import be.fedict.commons.eid.client.BeIDCard;
import be.fedict.commons.eid.client.BeIDCards;
import be.fedict.commons.eid.client.CancelledException;
import be.fedict.commons.eid.client.FileType;
import be.fedict.commons.eid.consumer.Address;
import be.fedict.commons.eid.consumer.Identity;
import be.fedict.commons.eid.consumer.tlv.TlvParser;

import com.google.common.base.Optional;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.smartcardio.CardException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class EidServiceImpl implements EidService {
    private static final Logger LOGGER = LoggerFactory.getLogger(EidServiceImpl.class);
    private final BeidInfoToEidRecordMapper beidInfoToEidRecordMapper;

    @Inject
    public EidServiceImpl(BeidInfoToEidRecordMapper beidInfoToEidRecordMapper) {
        this.beidInfoToEidRecordMapper = beidInfoToEidRecordMapper;
    }

    @Override
    public Optional<EidRecord> readEid() {
        // Returns absent only when no card is present; if a card is found but cannot be read, the
        // method throws instead.
        try {
            BeIDCards beIDCards = new BeIDCards();
            if (!beIDCards.hasBeIDCards()) {
                return Optional.absent();
            }
            BeIDCard beIDCard = beIDCards.getOneBeIDCard();
            byte[] identityFile, addressFile, photoFile;
            // The three files are read in this order before the card is released. The finally
            // closes the card even when a read throws, and parsing waits until after close.
            try {
                identityFile = beIDCard.readFile(FileType.Identity);
                addressFile = beIDCard.readFile(FileType.Address);
                photoFile = beIDCard.readFile(FileType.Photo);
            } finally {
                beIDCard.close();
            }
            Address address = TlvParser.parse(addressFile, Address.class);
            Identity identity = TlvParser.parse(identityFile, Identity.class);
            return Optional.of(beidInfoToEidRecordMapper.map(identity, address, photoFile));
        } catch (CardException | CancelledException | IOException | InterruptedException e) {
            throw new EvvoviaException(500, "cannot read eid", e);
        }
    }

    /**
     * Writes the record's photo bytes to a file named from the directory, a backslash, the niss
     * and .jpg. Any failure, including one on close, is logged and not rethrown.
     */
    private void tryGetPhoto(String directory, EidRecord record, String niss) throws IOException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(directory + "\\" + niss + ".jpg")) {
            fileOutputStream.write(record.getPhoto());
        } catch (Exception e) {
            LOGGER.error("Cannot get photo", e);
        }
    }
}
