package be.evvovia.ehbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;

class EhboxMailTest {

    private final MailToSendMessageRequestMapper sendMapper = new MailToSendMessageRequestMapper(null);
    private final MailServiceImpl mailService = new MailServiceImpl(
            new GetFullMessageResponseToMailMapper(Configuration.newBuilder().mailOutputDir("target/mails").build()), new BoxInfoMapper(), sendMapper);

    private static void signIn(String nihii) {
        ConfigFactory.getConfigValidator().setProperty("user.nihii", nihii);
    }

    private static MailImpl.Builder mail(String body) {
        return MailImpl.newBuilder().recipients(List.of(new SenderImpl().id("102"))).body(body);
    }

    @Test
    void textAndFileBodiesAndAnnexesAreReadBackInsideTheMailFolderAndUnsealed() throws Exception {
        signIn("101");
        mailService.send(mail("text").build());
        Files.write(Paths.get("target/a.txt"), "annex".getBytes());
        SendMessageRequest request = sendMapper.map(mail("pom.xml").isFile(true).isEncrypted(true)
                .attachments(List.of(new AttachmentImpl().setUri("target/a.txt"))).build()).get(0);
        request.getContentContext().getContent().getDocument().setDownloadFileName("../../pom.xml");
        request.getContentContext().getContent().getAnnices().get(0).setDownloadFileName("/tmp/../../a.txt");
        ServiceFactory.getEhealthBoxServiceV3().sendMessage(request);

        signIn("102");
        List<Mail> mails = mailService.getNewMails();
        Mail file = mails.get(1);
        String folder = "target/mails/" + file.getId() + "/";
        assertEquals("text", mails.get(0).getBody());
        assertTrue(file.isFile() && !mails.get(0).isFile());
        assertEquals(Files.readString(Paths.get("pom.xml")), Files.readString(Paths.get(folder + "pom.xml")));
        assertEquals(List.of(folder + "pom.xml", folder + "a.txt", "annex"),
                List.of(file.getBody(), file.getAttachments().get(0).getUri(), Files.readString(Paths.get(folder + "a.txt"))));
    }

    @Test
    void mailWithoutRecipientOrBodyIsRefusedAndLongIdIsCut() {
        assertEquals("Recipient cannot be empty", assertThrows(IllegalArgumentException.class,
                () -> sendMapper.map(MailImpl.newBuilder().body("body").build())).getMessage());
        assertEquals(9, assertThrows(EvvoviaException.class, () -> sendMapper.map(mail("").build())).getCode());
        assertEquals("ABCDEFGHIJKLM", sendMapper.map(mail("body").id("ABCDEFGHIJKLMNOPQ").build()).get(0).getPublicationId());
    }

    @Test
    void resumeAndWholeMailAsCsv() throws Exception {
        Mail mail = MailImpl.newBuilder().id("m1").sender(new SenderImpl().id("101"))
                .receptionDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-01 10:30")).subject("\"x\"; y").isImportant(true).body("a\nb")
                .metaDatas(List.of(new MetaDataImpl("a", "1"), new MetaDataImpl("b", "2")))
                .attachments(List.of(new AttachmentImpl().setTitle("scan").setUri("dir/scan.pdf"))).build();
        String resume = "m1;101;;;;;2024-03-01 10:30:00;\"\"\"x\"\"; y\";;true;false";

        assertEquals(resume + "\r\n" + resume, csv(new MailResumeToCsvProcessor(), mail));
        assertEquals(resume + ";;;false;\"a\nb\";a=1,b=2;scan;dir/scan.pdf", csv(new MailsToCsvProcessor(), mail).split("\r\nm1")[0]);
    }

    private static String csv(Processor processor, Mail mail) throws Exception {
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setBody(List.of(mail, mail));
        processor.process(exchange);
        return exchange.getIn().getBody(String.class);
    }
}
