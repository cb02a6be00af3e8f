/*
 * Camel processor that reads the inserted eID card through the BeIDInfo connector and sets the
 * exchange body to one semicolon-separated line. The field order matches the delegator: names,
 * birth date, street, zip, municipality, sex, place of birth, national number, nationality and
 * card number. It first calls the inherited assureEidIsPresent, then writes the card photo into
 * the configured eID directory. Any failure replaces the body with an error text instead of
 * propagating.
 */
package be.evvovia.eid.processor;

import be.evvovia.authentication.facade.impl.AuthenticationFacadeImpl;
import be.evvovia.authentication.service.AuthenticationService;
import be.evvovia.dagger.Configuration;
import be.evvovia.utils.IntegrationModuleContainer;
import be.ehealth.technicalconnector.beid.BeIDInfo;
import be.ehealth.technicalconnector.beid.domain.Address;
import be.ehealth.technicalconnector.beid.domain.Gender;
import be.ehealth.technicalconnector.beid.domain.Identity;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang.StringEscapeUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class EidReaderProcessor extends AuthenticationFacadeImpl implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(EidReaderProcessor.class);

    private final String eidDir;

    @Inject
    public EidReaderProcessor(AuthenticationService service, IntegrationModuleContainer integrationModuleContainer, Configuration configuration) {
        super(configuration, service, integrationModuleContainer);
        eidDir = configuration.getEidDirectory();
    }


    @Override
    public void process(Exchange exchange) throws Exception {

        try {
            // The prompt is kept as a Java escape sequence and is unescaped here into accented
            // text before it is passed on. This check runs before any card data is read.
            assureEidIsPresent(StringEscapeUtils.unescapeJava("Veuillez ins\\u00e9rer l'EID"));
            // Ensures a trailing slash, so "/data/eid" becomes "/data/eid/".
            final String dir = eidDir.endsWith("/") ? eidDir : eidDir + "/";
            // The connector instance is requested under the name "patient"; identity, address and
            // photo are all read from it.
            final BeIDInfo beIDInfo = BeIDInfo.getInstance("patient");
            final Identity identity = beIDInfo.getIdentity();
            StringBuilder sb = new StringBuilder();
            sb.append(trim(identity.getName())).append(";");
            sb.append(trim(identity.getFirstName())).append(";");


            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
            final DateTime dateTime = identity.getDateOfBirth();
            // Without a birth date only the separator is written, keeping the column count fixed.
            if (dateTime != null) {
                sb.append(fmt.print(dateTime));
            }
            sb.append(";");
            Address address = beIDInfo.getAddress();

            sb.append(trim(address.getStreetAndNumber())).append(";");
            sb.append(trim(address.getZip())).append(";");

            sb.append(trim(address.getMunicipality())).append(";");
            // Any gender other than MALE, including null, is written as F.
            sb.append(Gender.MALE.equals(identity.getGender()) ? "M" : "F").append(";");
            sb.append(trim(identity.getPlaceOfBirth())).append(";");
            sb.append(trim(identity.getNationalNumber())).append(";");
            sb.append(trim(identity.getNationality())).append(";");
            sb.append(trim(beIDInfo.getIdentity().getCardNumber())).append(";");

            // The file name uses the untrimmed national number. Photo failures are only logged, so
            // the line is still set as the body.
            tryGetPhoto(dir, beIDInfo, identity.getNationalNumber());

            // Round-trips the text through the platform default charset before setting it as the
            // message body.
            exchange.getIn().setBody(new String(sb.toString().getBytes()));
        } catch (Exception e) {
            // Errors from the presence check, card reading or formatting end up here as the body
            // text, so the exchange carries a message rather than an exception.
            exchange.getIn().setBody("ERROR -  " + e.getClass() + " - " + e.getMessage());
        }

    }

    /**
     * Null becomes an empty string, so no field prints "null".
     */
    private String trim(String s) {
        if (s == null) {
            return "";
        }
        return s.trim();
    }

    /**
     * Writes the photo bytes to the directory, then a backslash, then <pnumber>.jpg, overwriting
     * any existing file. Unlike the delegator, it does not create the directory, so a missing
     * directory only produces a logged error.
     */
    private void tryGetPhoto(final String eidDir, BeIDInfo beIDInfo, String pnumber) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(eidDir + "\\" + pnumber + ".jpg")) {
            fos.write(beIDInfo.getPhoto());
        } catch (Exception e) {
            LOGGER.error("Cannot get photo", e);
        }
    }
}
