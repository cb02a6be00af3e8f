package be.evvovia.ehbox;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.ehbox.mapper.BoxInfoMapper;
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
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManagerFactory;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.GetFullMessageResponse;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;

class EhboxMailTest {

    private final GetFullMessageResponseToMailMapper readMapper =
            new GetFullMessageResponseToMailMapper(Configuration.newBuilder().mailOutputDir("target/mails").build());
    private final MailToSendMessageRequestMapper sendMapper = new MailToSendMessageRequestMapper(KeyDepotManagerFactory.getKeyDepotManager());
    private final MailServiceImpl mailService = new MailServiceImpl(readMapper, new BoxInfoMapper(), sendMapper);

    private static void signIn(String nihii) {
        ConfigFactory.getConfigValidator().setProperty("user.nihii", nihii);
    }

    private static String file(String name) throws Exception {
        return Files.write(Paths.get("target", name), name.getBytes()).toString();
    }

    private static MailImpl.Builder mail(String body) {
        return MailImpl.newBuilder().recipients(singletonList(new SenderImpl().id("102"))).body(body);
    }

    @Test
    void bodiesAndAnnexesAreReadBackInsideTheMailFolderAndSealedForTheRecipientOnly() throws Exception {
        signIn("101");
        mailService.send(mail("secret").isEncrypted(true).attachments(singletonList(new AttachmentImpl().setUri(file("scan.txt")))).build());
        SendMessageRequest request = sendMapper.map(mail(file("body.pdf")).isFile(true)
                .attachments(singletonList(new AttachmentImpl().setUri(file("a.txt")))).build()).get(0);
        request.getContentContext().getContent().getDocument().setDownloadFileName("../../body.pdf");
        request.getContentContext().getContent().getAnnices().get(0).setDownloadFileName("/tmp/../../a.txt");
        ServiceFactory.getEhealthBoxServiceV3().sendMessage(request);

        signIn("102");
        List<Mail> mails = mailService.getNewMails();
        assertEquals("secret", mails.get(0).getBody());
        assertEquals("scan.txt", Files.readString(Paths.get(mails.get(0).getAttachments().get(0).getUri())));
        String folder = "target/mails/" + mails.get(1).getId() + "/";
        assertEquals(folder + "body.pdf", mails.get(1).getBody());
        assertEquals("body.pdf", Files.readString(Paths.get(mails.get(1).getBody())));
        assertTrue(mails.get(1).isFile() && !mails.get(0).isFile());
        assertEquals(folder + "a.txt", mails.get(1).getAttachments().get(0).getUri());

        GetFullMessageResponse sealed = ServiceFactory.getEhealthBoxServiceV3().getFullMessage(mails.get(0).getId());
        signIn("103");
        assertEquals(654, assertThrows(EvvoviaException.class, () -> readMapper.map(sealed, "x")).getCode());
    }

    @Test
    void mailWithoutRecipientOrBodyIsRefusedAndLongIdIsCut() {
        assertEquals("Recipient cannot be empty", assertThrows(IllegalArgumentException.class,
                () -> sendMapper.map(MailImpl.newBuilder().body("body").build())).getMessage());
        assertEquals(EvvoviaConstants.EMAIL_NO_BODY.intValue(), assertThrows(EvvoviaException.class,
                () -> sendMapper.map(mail("").build())).getCode());
        assertEquals("ABCDEFGHIJKLM", sendMapper.map(mail("body").id("ABCDEFGHIJKLMNOPQ").build()).get(0).getPublicationId());
    }

    @Test
    void resumeAndWholeMailAsCsv() throws Exception {
        Mail mail = MailImpl.newBuilder().id("m1").sender(new SenderImpl().id("101"))
                .receptionDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-01 10:30")).subject("\"x\"; y").isImportant(true).body("a\nb")
                .metaDatas(Arrays.asList(new MetaDataImpl("a", "1"), new MetaDataImpl("b", "2")))
                .attachments(singletonList(new AttachmentImpl().setTitle("scan").setUri("dir/scan.pdf"))).build();
        String resume = "m1;101;;;;;2024-03-01 10:30:00;\"\"\"x\"\"; y\";;true;false";

        assertEquals(resume + "\r\n" + resume, csv(new MailResumeToCsvProcessor(), mail));
        assertEquals(resume + ";;;false;\"a\nb\";a=1,b=2;scan;dir/scan.pdf", csv(new MailsToCsvProcessor(), mail).split("\r\nm1")[0]);
    }

    private static String csv(Processor processor, Mail mail) throws Exception {
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setBody(Arrays.asList(mail, mail));
        processor.process(exchange);
        return exchange.getIn().getBody(String.class);
    }
}
