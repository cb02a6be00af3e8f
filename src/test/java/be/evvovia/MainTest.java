/*
 * Runs the whole application once for all tests and checks its HTTP endpoints end to end against
 * canned data files. start picks a free port, writes a properties file under target/it and points
 * the conf system property at it. It also points several data properties at test resources, then
 * starts the Camel context; stop shuts it down after the last test. Each test calls endpoints
 * through call and compares the plain-text bodies, mostly semicolon-separated rows. All tests
 * share one running instance and its stored data, so they create their own prescriptions or mails
 * and match on those rather than on whole listings.
 */
package be.evvovia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.dagger.DaggerEvvoViaComponent;
import be.evvovia.dagger.EvvoViaModule;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.imageio.ImageIO;

import org.apache.camel.CamelContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainTest {

    /**
     * Query fragment ending in keystorePassword= so that the password can be appended: SIGNED_IN
     * adds secret, and the wrong-password test adds wrong.
     */
    private static final String DENTIST = "dentistNiss=85010100123&dentistNihii=30012345001&dentistFirstName=Ann&dentistLastName=Dent&keystorePassword=";
    private static final String SIGNED_IN = "?" + DENTIST + "secret";
    /**
     * The same dentist fields as DENTIST, in JSON form for request bodies.
     */
    private static final String JSON_DENTIST = "\"dentistNiss\":\"85010100123\",\"dentistNihii\":\"30012345001\",\"dentistFirstName\":\"Ann\",\"dentistLastName\":\"Dent\",\"keystorePassword\":\"secret\"";
    private static final String PATIENT = "85073003328";
    private static final String MEDICATION = "{\"name\":\"Amoxicilline\",\"cnk\":\"1234567\",\"posology\":\"3 x par jour\"}";
    /**
     * Regex for a yyyy-MM-dd HH:mm:ss timestamp as it appears in responses.
     */
    private static final String DATE = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
    /**
     * Regex for a 36-character id of lowercase hex digits and dashes, the shape of a UUID.
     */
    private static final String MESSAGE_ID = "[0-9a-f-]{36}";
    /**
     * Start of a listing line for a mail the test dentist sent to itself: message id, the
     * dentist's NIHII with the NIHII and DENTIST markers, last and first name, then a timestamp.
     */
    private static final String FROM_ANN_DENT = MESSAGE_ID + ";30012345001;NIHII;DENTIST;Dent;Ann;" + DATE;

    private static CamelContext context;
    private static String base;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the operating system choose a free port. The socket closes when the try
        // block ends, so the application can then bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            base = "http://127.0.0.1:" + socket.getLocalPort();
            // All output directories live under target/it. checkTime is false, the setting that
            // NtpClientTest turns on to make the container check the clock against a time server.
            Path conf = Files.writeString(Files.createDirectories(Path.of("target/it")).resolve("it.properties"), "port=" + socket.getLocalPort()
                    + "\nkeystoreDir=src/test/resources/p12\ncheckTime=false\nconfigDir=target/it/config\nbarcodeDir=target/it/barcode\n"
                    + "eid.directory=target/it/photo\nmail.output.dir=target/it/mails/\nxades.path=target/it/xades\nlogDMGPath=target/it/dmg\nlogXML=false\n");
            System.setProperty("conf", conf.toString());
        }
        // Card, DMG, insurability, feedback and tariff data come from files under
        // src/test/resources, so the responses below are predictable.
        System.setProperty("beid.card.dir", "src/test/resources/card");
        System.setProperty("dmg.data", "src/test/resources/dmg.txt");
        System.setProperty("genins.data", "src/test/resources/genins.txt");
        System.setProperty("recipe.feedback.file", "src/test/resources/feedback.txt");
        System.setProperty("mycarenet.tariffs", "src/test/resources/tariffs.txt");
        // Every property above is already set when the application is built from the Dagger
        // component.
        context = Main.start(DaggerEvvoViaComponent.create());
    }

    @AfterAll
    static void stop() {
        context.stop();
    }

    private static String call(String method, String path, String json) throws Exception {
        // A null body still sends an empty one, because method() needs a body publisher, but no
        // JSON content type is added in that case.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path)).method(method, HttpRequest.BodyPublishers.ofString(json == null ? "" : json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        // Only the body is returned and the status is never checked, so errors are asserted
        // through their body text, such as 400 - Invalid date xx.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private static String get(String path) throws Exception {
        return call("GET", path, null);
    }

    /**
     * Posts a prescription for the fixed patient with the given comma-separated medication
     * objects. The returned body is the prescription id, or several ids joined by semicolons.
     */
    private static String prescription(String medications) throws Exception {
        return call("POST", "/prescriptions", "{" + JSON_DENTIST + ",\"niss\":\"" + PATIENT + "\",\"patientFirstName\":\"Jan\",\"patientLastName\":\"Peeters\","
                + "\"patientSex\":\"M\",\"birthDate\":\"01011990\",\"medications\":[" + medications + "]}");
    }

    private static String prescription() throws Exception {
        return prescription(MEDICATION);
    }

    /**
     * Sends a mail whose only recipient is the test dentist's own NIHII, so it lands in the same
     * box that the ehbox tests read; returns the message id.
     */
    private static String mail(String subject) throws Exception {
        return call("POST", "/ehbox" + SIGNED_IN, "{\"recipients\":[{\"id\":\"30012345001\"}],\"subject\":\"" + subject + "\",\"body\":\"Body of " + subject + "\",\"isFile\":false,\"publicationReceipt\":true,\"receivedReceipt\":true,\"readReceipt\":true}");
    }

    @Test
    void version() throws Exception {
        // The version is served as exactly 14 digits.
        assertTrue(get("/version").matches("\\d{14}"));
    }

    @Test
    void withoutConfTheConfigurationIsReadFromThePackagedJar() throws Exception {
        // A jar holding only cyberdent.properties with port=7123.
        Path jar = Path.of("target/it/app.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            out.putNextEntry(new JarEntry("cyberdent.properties"));
            out.write("port=7123".getBytes());
        }
        // With conf cleared, the configuration has to come from the class path.
        System.clearProperty("conf");
        // The jar is listed first, and the platform loader used as parent does not see the
        // application classes, so EvvoViaModule is loaded afresh next to that properties file.
        // Reflection is needed because the class loaded this way is a different type from the one
        // this test compiled against.
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL(), EvvoViaModule.class.getProtectionDomain().getCodeSource().getLocation()},
                ClassLoader.getPlatformClassLoader());
        Object module = loader.loadClass(EvvoViaModule.class.getName()).getConstructor().newInstance();
        Object configuration = module.getClass().getMethod("bindConfig").invoke(module);
        assertEquals(7123, configuration.getClass().getMethod("getPort").invoke(configuration));
    }

    @Test
    void eid() throws Exception {
        assertEquals("Dupont;Jean Marc;1980-05-12;Rue Haute 5;1000;Bruxelles;M;Liege;80051212345;Belge;591234567890;", get("/eid"));
    }

    @Test
    void createPrescription() throws Exception {
        // Two medications give two distinct ids, each BEP plus nine word characters, joined by a
        // semicolon.
        String[] rids = prescription(MEDICATION + "," + MEDICATION).split(";");
        assertEquals(2, rids.length);
        assertTrue(rids[0].matches("BEP\\w{9}") && rids[1].matches("BEP\\w{9}") && !rids[0].equals(rids[1]));
    }

    @Test
    void getPrescription() throws Exception {
        assertTrue(get("/prescriptions/" + prescription() + SIGNED_IN).contains("Amoxicilline"));
    }

    @Test
    void revokeAndListPrescriptions() throws Exception {
        // Creates two prescriptions and revokes one with a reason, then checks that the patient's
        // open list keeps only the other.
        String kept = prescription();
        String revoked = prescription();
        get("/prescriptions/" + revoked + "/delete" + SIGNED_IN + "&reason=erreur");
        String open = get("/prescriptions/patients/" + PATIENT + SIGNED_IN);
        assertTrue(open.contains(kept));
        assertFalse(open.contains(revoked));
    }

    @Test
    void notification() throws Exception {
        // A successful notification returns an empty body.
        assertEquals("", call("POST", "/prescriptions/" + prescription() + "/notifications" + SIGNED_IN, "{\"text\":\"Bonjour\",\"niss\":\"" + PATIENT + "\",\"pNihii\":\"21212121\"}"));
    }

    @Test
    void feedbacks() throws Exception {
        // One feedback row read from feedback.txt, ending with CRLF.
        assertEquals("BEP1;111;2024-03-01 10:15:00;Bien recu\r\n", get("/feedbacks"));
    }

    @Test
    void barcode() throws Exception {
        // The endpoint answers with the path of an image file it wrote, and decoding that image
        // must give back the requested id.
        BufferedImage image = ImageIO.read(new File(get("/barcode/BEP123456789")));
        assertEquals("BEP123456789", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText());
    }

    @Test
    void assurability() throws Exception {
        // Insurability row for the fixed patient at the given date, read from genins.txt.
        assertEquals(PATIENT + ";Martin;Paul;306;12345678;2024-01-01;2030-12-31;110;120\r\n", get("/assurability" + SIGNED_IN + "&niss=" + PATIENT + "&date=2025-03-01"));
    }

    @Test
    void wrongPasswordGivesTheSignInError() throws Exception {
        // A wrong keystore password comes back as the sign-in error text in the body.
        assertTrue(get("/assurability?" + DENTIST + "wrong&niss=" + PATIENT).contains("5 + Incorrect password"));
    }

    @Test
    void dmg() throws Exception {
        // One DMG row for the patient, read from dmg.txt.
        assertEquals("10012345004;persdentist;Dupont;Anne;2024-01-01;2026-12-31\r\n", get("/dmg" + SIGNED_IN + "&niss=" + PATIENT + "&startPeriod=2025-03-01"));
    }

    @Test
    void tarification() throws Exception {
        // The row starts with code, treatment date, honorary, refund and user fees, the same
        // column order as TarifficationResponseImpl.toCsv.
        assertTrue(get("/tarification" + SIGNED_IN + "&niss=" + PATIENT + "&codes=371033&treatmentDate=2024-03-01").startsWith("371033;2024-03-01;50.00;40.00;10.00"));
        // An unparseable treatment date is reported as 400 with the Invalid date message from
        // KmehrUtils.parseDate.
        assertEquals("400 - Invalid date xx", get("/tarification" + SIGNED_IN + "&niss=" + PATIENT + "&codes=371033&treatmentDate=xx"));
    }

    private static String eattest() throws Exception {
        // Sends an eAttest for one code and treatment date with a patient address; both eAttest
        // tests use it.
        return call("POST", "/eattest", "{" + JSON_DENTIST + ",\"niss\":\"" + PATIENT + "\",\"patientSex\":\"F\",\"treatmentDate\":\"2024-03-01\",\"codes\":[\"371033\"],"
                + "\"address\":{\"street\":\"Rue Haute\",\"number\":\"5\",\"zip\":\"1000\",\"locality\":\"Bruxelles\",\"country\":\"be\"}}");
    }

    @Test
    void sendEattest() throws Exception {
        // Expects a 12-digit invoicing number and a semicolon, a CRLF, then the code's amounts;
        // (?s) lets .* run over the remaining lines.
        assertTrue(eattest().matches("(?s)\\d{12};\r\n371033;50.00;40.00;10.00;.*"));
    }

    @Test
    void cancelEattest() throws Exception {
        // The first 12 characters of the response are the invoicing number.
        String number = eattest().substring(0, 12);
        String cancel = "{" + JSON_DENTIST + ",\"niss\":\"" + PATIENT + "\",\"invoicingNumber\":\"" + number + "\"}";
        // Cancelling once echoes the number; cancelling the same number again is refused with an
        // already cancelled message.
        assertTrue(call("PUT", "/eattest", cancel).startsWith(number + ";"));
        assertTrue(call("PUT", "/eattest", cancel).contains("already cancelled"));
    }

    @Test
    void sendMail() throws Exception {
        assertTrue(mail("sent").matches(MESSAGE_ID));
    }

    @Test
    void newMailsInShort() throws Exception {
        mail("short");
        // The short listing has no body; anyMatch is used because the box also holds mails from
        // other tests.
        assertTrue(get("/ehbox/new" + SIGNED_IN).lines().anyMatch(line -> line.matches(FROM_ANN_DENT + ";short;NEWS;false;false")));
    }

    @Test
    void newMailsWhole() throws Exception {
        mail("whole");
        // After the same fields, the full listing adds more columns, including the mail body.
        assertTrue(get("/ehbox/new/full" + SIGNED_IN).lines().anyMatch(line -> line.matches(FROM_ANN_DENT + ";whole;NEWS;false;false;;100;false;Body of whole;")));
    }

    @Test
    void messageHistory() throws Exception {
        // history answers with an id that then appears in the new listing, followed by the sender
        // NIHII.
        String copy = get("/ehbox/" + mail("history") + "/history" + SIGNED_IN);
        assertTrue(get("/ehbox/new" + SIGNED_IN).contains(copy + ";30012345001;"));
    }

    @Test
    void acknowledgements() throws Exception {
        // Three trailing timestamps fill in one by one. Only the first is set right after sending,
        // the second appears once the short listing has been read, and the third once the full
        // listing has been read.
        String acknowledgements = "/ehbox/" + mail("ack") + "/acknowledgements" + SIGNED_IN;
        assertTrue(get(acknowledgements).matches("30012345001;DENTIST;" + DATE + ";;"));
        get("/ehbox/new" + SIGNED_IN);
        assertTrue(get(acknowledgements).matches("30012345001;DENTIST;" + DATE + ";" + DATE + ";"));
        get("/ehbox/new/full" + SIGNED_IN);
        assertTrue(get(acknowledgements).matches("30012345001;DENTIST;" + DATE + ";" + DATE + ";" + DATE));
    }

    @Test
    void deleteMail() throws Exception {
        // Deletes the copy found through history and checks that it is gone from the new listing.
        String copy = get("/ehbox/" + mail("deleted") + "/history" + SIGNED_IN);
        get("/ehbox/" + copy + "/delete" + SIGNED_IN);
        assertFalse(get("/ehbox/new" + SIGNED_IN).contains(copy));
    }

    @Test
    void therapeuticLinks() throws Exception {
        // Runs a full cycle on a second patient: create, then list with the dentist's NIHII and
        // NISS first, revoke, and list empty. A second revoke then fails with the connector's
        // message as a 400 error.
        call("POST", "/therapeuticlinks/71020203354" + SIGNED_IN, null);
        assertTrue(get("/therapeuticlinks/71020203354" + SIGNED_IN).startsWith("30012345001;85010100123;Dent;Ann;"));
        call("DELETE", "/therapeuticlinks/71020203354" + SIGNED_IN, null);
        assertEquals("", get("/therapeuticlinks/71020203354" + SIGNED_IN));
        assertEquals("400 - No therapeutic link found between 85010100123 and 71020203354", call("DELETE", "/therapeuticlinks/71020203354" + SIGNED_IN, null));
    }

    @Test
    void rswTransactions() throws Exception {
        // Stores a contact report and expects listing the patient to return exactly the text the
        // store call returned.
        String put = call("POST", "/rsw", "{" + JSON_DENTIST + ",\"patientNiss\":\"" + PATIENT + "\",\"transactionType\":\"contactreport\",\"date\":\"2024-03-01\"}");
        assertTrue(put.contains(";contactreport;2024-03-01;30012345001"));
        assertEquals(put, get("/rsw/" + PATIENT + SIGNED_IN));
    }
}
