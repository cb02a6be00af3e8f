package be.evvovia.ehbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;

class EhboxMailTest {

    private static final File MAIL_DIR = new File("target/test-mails");

    private final GetFullMessageResponseToMailMapper readMapper =
            new GetFullMessageResponseToMailMapper(Configuration.newBuilder().mailOutputDir(MAIL_DIR.getPath()).build());
    private final MailToSendMessageRequestMapper sendMapper = new MailToSendMessageRequestMapper(KeyDepotManagerFactory.getKeyDepotManager());
    private final MailServiceImpl mailService = new MailServiceImpl(readMapper, new BoxInfoMapper(), sendMapper);

    private static void signIn(String nihii) {
        ConfigFactory.getConfigValidator().setProperty("user.nihii", nihii);
    }

    private static File file(String name, String content) throws Exception {
        File file = new File("target/test-outbox", name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    private static MailImpl.Builder mail(String to, String body) {
        return MailImpl.newBuilder().recipients(Collections.singletonList(new SenderImpl().id(to))).subject("Subject").body(body);
    }

    private static void assertInside(File dir, String path) throws Exception {
        assertTrue(new File(path).getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator), path);
    }

    @Test
    void textAndFileBodiesWithAnnexesReachTheRecipient() throws Exception {
        signIn("10000000101");
        mailService.send(mail("10000000102", "Hello; world")
                .attachments(Collections.singletonList(new AttachmentImpl().setUri(file("annex.txt", "annex").getPath())))
                .metaDatas(Collections.singletonList(new MetaDataImpl("k", "v"))).build());
        mailService.send(mail("10000000102", file("report.pdf", "%PDF").getPath()).isFile(true).build());

        signIn("10000000102");
        List<Mail> mails = mailService.getNewMails();
        Mail text = mails.get(0);
        assertEquals("Hello; world", text.getBody());
        assertFalse(text.isFile());
        assertEquals("10000000101", text.getSender().getId());
        assertEquals("v", text.getMetaDatas().get(0).getValue());
        assertEquals("annex", read(text.getAttachments().get(0).getUri()));
        assertInside(new File(MAIL_DIR, text.getId()), text.getAttachments().get(0).getUri());
        Mail file = mails.get(1);
        assertTrue(file.isFile());
        assertEquals("%PDF", read(file.getBody()));
        assertInside(new File(MAIL_DIR, file.getId()), file.getBody());
    }

    @Test
    void filesStayInsideTheMailFolderWhateverTheirName() throws Exception {
        signIn("10000000201");
        SendMessageRequest request = sendMapper.map(mail("10000000202", file("body.pdf", "body").getPath()).isFile(true)
                .attachments(Collections.singletonList(new AttachmentImpl().setUri(file("a.txt", "annex").getPath()))).build()).get(0);
        request.getContentContext().getContent().getDocument().setDownloadFileName("../../body.pdf");
        request.getContentContext().getContent().getAnnices().get(0).setDownloadFileName("/tmp/../../etc/a.txt");
        ServiceFactory.getEhealthBoxServiceV3().sendMessage(request);

        signIn("10000000202");
        Mail mail = mailService.getNewMails().get(0);
        File folder = new File(MAIL_DIR, mail.getId());
        assertEquals(new File(folder, "body.pdf").getPath(), mail.getBody());
        assertEquals(new File(folder, "a.txt").getPath(), mail.getAttachments().get(0).getUri());
        assertEquals("annex", read(mail.getAttachments().get(0).getUri()));
    }

    @Test
    void encryptedMessageIsReadBackByItsRecipientOnly() throws Exception {
        signIn("10000000301");
        mailService.send(mail("10000000302", "secret").isEncrypted(true).patientNiss("85010100123")
                .attachments(Collections.singletonList(new AttachmentImpl().setUri(file("scan.txt", "scan").getPath()))).build());

        signIn("10000000302");
        String id = mailService.getAllNewMails().get(0).getId();
        GetFullMessageResponse response = ServiceFactory.getEhealthBoxServiceV3().getFullMessage(id);
        Mail mail = readMapper.map(response, id);
        assertTrue(mail.isEncrypted());
        assertEquals("secret", mail.getBody());
        assertEquals("85010100123", mail.getPatientNiss());
        assertEquals("scan.txt", mail.getAttachments().get(0).getTitle());
        assertEquals("scan", read(mail.getAttachments().get(0).getUri()));

        signIn("10000000303");
        assertEquals(654, assertThrows(EvvoviaException.class, () -> readMapper.map(response, id)).getCode());
    }

    @Test
    void mailWithoutRecipientOrBodyIsRefusedAndLongIdIsCut() {
        assertEquals("Recipient cannot be empty", assertThrows(IllegalArgumentException.class,
                () -> sendMapper.map(MailImpl.newBuilder().body("body").build())).getMessage());
        assertEquals(EvvoviaConstants.EMAIL_NO_BODY.intValue(), assertThrows(EvvoviaException.class,
                () -> sendMapper.map(mail("10000000401", "").build())).getCode());
        assertEquals("ABCDEFGHIJKLM", sendMapper.map(mail("10000000401", "body").id("ABCDEFGHIJKLMNOPQ").build()).get(0).getPublicationId());
    }

    @Test
    void resumeAndWholeMailAsCsv() throws Exception {
        Mail mail = MailImpl.newBuilder().id("m1").sender(new SenderImpl().id("101").type("NIHII").quality("DENTIST").lastName("Doe").firstName("Jo"))
                .receptionDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-01 10:30")).subject("Re: \"x\"; y")
                .content("DOCUMENT").isImportant(true).patientNiss("85010100123").status("100").body("line1\r\nline2")
                .metaDatas(Arrays.asList(new MetaDataImpl("a", "1"), new MetaDataImpl("b", "2")))
                .attachments(Collections.singletonList(new AttachmentImpl().setTitle("scan").setUri("dir/scan.pdf"))).build();
        String resume = "m1;101;NIHII;DENTIST;Doe;Jo;2024-03-01 10:30:00;\"Re: \"\"x\"\"; y\";DOCUMENT;true;false";

        assertEquals(resume + "\r\n" + resume, csv(new MailResumeToCsvProcessor(), mail));
        assertEquals(resume + ";85010100123;100;false;\"line1\r\nline2\";a=1,b=2;scan;dir/scan.pdf", csv(new MailsToCsvProcessor(), mail).split("\r\nm1")[0]);
    }

    private static String csv(Processor processor, Mail mail) throws Exception {
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setBody(Arrays.asList(mail, mail));
        processor.process(exchange);
        return exchange.getIn().getBody(String.class);
    }
}
