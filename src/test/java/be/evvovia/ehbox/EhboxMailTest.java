/*
 * Tests mail handling around the eHealth Box. MailToSendMessageRequestMapper turns a Mail into
 * SendMessageRequests, the box service from ServiceFactory sends one, and
 * MailServiceImpl.getNewMails reads it back through GetFullMessageResponseToMailMapper. That
 * mapper writes file bodies and annexes under target/mails/<mail id>/. Each sending test first
 * sets the connector property "user.nihii" to the same id as its recipient, then takes the first
 * new mail. The remaining tests cover the mapper's refusals and publication-id cut, and the two
 * CSV processors run on a Camel exchange.
 */
package be.evvovia.ehbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.dagger.Configuration;
import be.evvovia.ehbox.mapper.GetFullMessageResponseToMailMapper;
import be.evvovia.ehbox.mapper.MailToSendMessageRequestMapper;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.impl.AttachmentImpl;
import be.evvovia.ehbox.model.impl.MailImpl;
import be.evvovia.ehbox.model.impl.MetaDataImpl;
import be.evvovia.ehbox.model.impl.SenderImpl;
import be.evvovia.ehbox.processor.MailResumeToCsvProcessor;
import be.evvovia.ehbox.processor.MailsToCsvProcessor;
import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.businessconnector.ehbox.v3.session.ServiceFactory;
import be.ehealth.technicalconnector.config.ConfigFactory;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;

class EhboxMailTest {

    /**
     * This single mapper instance is both used directly by the tests and passed to mailService;
     * its constructor argument is null.
     */
    private final MailToSendMessageRequestMapper sendMapper = new MailToSendMessageRequestMapper(null);
    /**
     * Files of received mails are written under target/mails, which is where the first test looks
     * for them.
     */
    private final MailServiceImpl mailService = new MailServiceImpl(
            new GetFullMessageResponseToMailMapper(Configuration.newBuilder().mailOutputDir("target/mails").build()), null, sendMapper);

    /**
     * Base mail with one recipient of id "102" and the given body; tests add fields or replace the
     * recipients on the returned builder.
     */
    private static MailImpl.Builder mail(String body) {
        return MailImpl.newBuilder().recipients(List.of(new SenderImpl().id("102"))).body(body);
    }

    @Test
    void fileBodyAndAnnexAreUnsealedInsideTheMailFolderWhateverTheirNames() throws Exception {
        ConfigFactory.getConfigValidator().setProperty("user.nihii", "102");
        // With isFile true the body "pom.xml" is treated as a file to send, and the same file is
        // attached as one annex; map returns a list, of which only the first request is sent.
        SendMessageRequest request = sendMapper.map(mail("pom.xml").isFile(true).isEncrypted(true)
                .attachments(List.of(new AttachmentImpl().setUri("pom.xml"))).build()).get(0);
        // The download names are overwritten after mapping with names that climb out of the
        // folder. The assertions expect only the final name ("pom.xml", "a.txt") to be kept,
        // inside the mail's own folder.
        request.getContentContext().getContent().getDocument().setDownloadFileName("../../pom.xml");
        request.getContentContext().getContent().getAnnices().get(0).setDownloadFileName("/tmp/../../a.txt");
        ServiceFactory.getEhealthBoxServiceV3().sendMessage(request);

        Mail mail = mailService.getNewMails().get(0);
        String folder = "target/mails/" + mail.getId() + "/";
        String pom = Files.readString(Paths.get("pom.xml"));
        // The five values are compared as one list so that a failure shows all of them. They are:
        // isFile is still true, the body and the annex URI become paths of the saved files, and
        // both saved files hold pom.xml's content.
        assertEquals(List.of(true, folder + "pom.xml", folder + "a.txt", pom, pom), List.of(mail.isFile(), mail.getBody(),
                mail.getAttachments().get(0).getUri(), Files.readString(Paths.get(folder + "pom.xml")), Files.readString(Paths.get(folder + "a.txt"))));
    }

    @Test
    void emptyAnnexIsWrittenAsAnEmptyFile() throws Exception {
        ConfigFactory.getConfigValidator().setProperty("user.nihii", "103");
        // A zero-byte file is written under target, and its path string becomes the annex URI.
        String empty = Files.write(Paths.get("target/empty.bin"), new byte[0]).toString();
        ServiceFactory.getEhealthBoxServiceV3().sendMessage(sendMapper.map(mail("body").recipients(List.of(new SenderImpl().id("103")))
                .attachments(List.of(new AttachmentImpl().setUri(empty))).build()).get(0));
        // The received annex URI is a local path, and a size of 0 shows that an empty annex still
        // produces a file rather than none.
        assertEquals(0, Files.size(Paths.get(mailService.getNewMails().get(0).getAttachments().get(0).getUri())));
    }

    @Test
    void mailWithoutRecipientOrBodyIsRefusedAndLongIdIsCut() {
        // A mail with a body but no recipients is refused with this IllegalArgumentException
        // message.
        assertEquals("Recipient cannot be empty", assertThrows(IllegalArgumentException.class,
                () -> sendMapper.map(MailImpl.newBuilder().body("body").build())).getMessage());
        // With a recipient but an empty body the mapper throws EvvoviaException with code 9
        // instead.
        assertEquals(9, assertThrows(EvvoviaException.class, () -> sendMapper.map(mail("").build())).getCode());
        // The 17-character id "ABCDEFGHIJKLMNOPQ" becomes its first 13 characters as the
        // publication id.
        assertEquals("ABCDEFGHIJKLM", sendMapper.map(mail("body").id("ABCDEFGHIJKLMNOPQ").build()).get(0).getPublicationId());
    }

    @Test
    void resumeAndWholeMailAsCsv() throws Exception {
        // The subject holds quotes and a semicolon and the body holds a newline, so both must be
        // quoted in the CSV output.
        Mail mail = MailImpl.newBuilder().id("m1").sender(new SenderImpl().id("101"))
                .receptionDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-01 10:30")).subject("\"x\"; y").isImportant(true).body("a\nb")
                .metaDatas(List.of(new MetaDataImpl("a", "1"), new MetaDataImpl("b", "2")))
                .attachments(List.of(new AttachmentImpl().setTitle("scan").setUri("dir/scan.pdf"))).build();
        // Trace: id m1, sender 101, four empty fields, the reception date with seconds added, then
        // the subject. The subject "x"; y is enclosed in quotes with each inner quote doubled,
        // giving """x""; y". It is followed by an empty field, important true and a final false.
        String resume = "m1;101;;;;;2024-03-01 10:30:00;\"\"\"x\"\"; y\";;true;false";

        // The two copies of the mail give two records joined by CRLF, with no line break after the
        // last one.
        assertEquals(resume + "\r\n" + resume, csv(new MailResumeToCsvProcessor(), mail));
        // The full record repeats the resume columns, then adds two empty fields, false, the body
        // quoted because of its newline, metadata as key=value joined by commas, then the
        // attachment title and URI. Splitting on CRLF followed by "m1" keeps the first record,
        // because the body's bare newline does not match.
        assertEquals(resume + ";;;false;\"a\nb\";a=1,b=2;scan;dir/scan.pdf", csv(new MailsToCsvProcessor(), mail).split("\r\nm1")[0]);
    }

    /**
     * MailsToCsvProcessor is passed here too, so it must be a subtype of MailResumeToCsvProcessor;
     * the exchange body is a list of the same mail twice.
     */
    private static String csv(MailResumeToCsvProcessor processor, Mail mail) throws Exception {
        DefaultExchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setBody(List.of(mail, mail));
        processor.process(exchange);
        return exchange.getIn().getBody(String.class);
    }
}
