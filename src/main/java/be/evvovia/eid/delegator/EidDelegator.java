/*
 * Reads an eID record through EidService, turns it into one semicolon-separated text line, and
 * writes the card photo into the configured eID directory. The fields come in a fixed order: last
 * name, first name, birth date as yyyy-MM-dd, street and number, zip code, locality, sex, place of
 * birth, NISS, nationality and card number, each followed by a semicolon. An absent record yields
 * an empty string. A failure while building the line is returned as an error text rather than
 * thrown.
 */
package be.evvovia.eid.delegator;

import be.evvovia.dagger.Configuration;
import be.evvovia.eid.domain.Address;
import be.evvovia.eid.domain.EidRecord;
import be.evvovia.eid.service.EidService;
import be.evvovia.utils.unification.Delegator;

import com.google.common.base.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class EidDelegator extends Delegator<String, String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(EidDelegator.class);

    private final EidService eidService;

    private final Configuration configuration;

    @Inject
    public EidDelegator(final EidService eidService,
                        final Configuration configuration) {
        this.eidService = eidService;
        this.configuration = configuration;
    }

    @Override
    public String delegate(final String s) {
        final Optional<EidRecord> eidRecordOptional = eidService.readEid();
        if (eidRecordOptional.isPresent()) {
            final EidRecord eidRecord = eidRecordOptional.get();
            try {

                final StringBuilder sb = new StringBuilder();
                sb.append(eidRecord.getLastname()).append(";");
                sb.append(eidRecord.getFirstName()).append(";");
                final Date dateOfBirth = eidRecord.getBirthDate();
                // A missing birth date leaves the field empty, but its separator is still written,
                // so the column count stays the same.
                if (dateOfBirth != null) {
                    sb.append(new SimpleDateFormat("yyyy-MM-dd").format(dateOfBirth));
                }
                sb.append(";");
                final Address address = eidRecord.getAddress();

                sb.append(address.getStreetAndNumber()).append(";");
                sb.append(address.getZipCode()).append(";");

                sb.append(address.getLocality()).append(";");
                sb.append(eidRecord.getSex()).append(";");
                sb.append(eidRecord.getPlaceOfBirth()).append(";");
                sb.append(eidRecord.getNiss()).append(";");
                sb.append(eidRecord.getNationality()).append(";");
                sb.append(eidRecord.getIdentityCardNumber()).append(";");
                // The photo is saved before returning, and its own failures are only logged, so
                // the text line still comes back when the photo cannot be written.
                tryGetPhoto(configuration.getEidDirectory(), eidRecord, eidRecord.getNiss());
                return sb.toString();
            } catch (final Exception e) {
                // Any exception from the getters, such as one caused by a null address, becomes
                // this text instead of propagating; note that it starts with a space.
                return " EID ERROR -  " + e.getClass() + " - " + e.getMessage();
            }

        }
        // No record was read, so the caller gets an empty string rather than an error text.
        return "";
    }

    /**
     * Creates the directory if needed, then writes the photo bytes to <pnumber>.jpg inside it,
     * overwriting any existing file of that name.
     */
    private void tryGetPhoto(final String eidDir, final EidRecord eidRecord, final String pnumber) throws IOException {
        //make eid dir
        new File(eidDir).mkdirs();
        try (FileOutputStream fos = new FileOutputStream(new File(eidDir, pnumber + ".jpg"))) {
            fos.write(eidRecord.getPhoto());
        } catch (final Exception e) {
            LOGGER.error("Cannot get photo", e);
        }
    }

}
