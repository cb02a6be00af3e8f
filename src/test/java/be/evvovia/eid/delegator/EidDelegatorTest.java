package be.evvovia.eid.delegator;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.dagger.Configuration;
import be.evvovia.eid.EidFactoryImpl;
import be.evvovia.eid.mapper.BeidInfoToEidRecordMapper;
import be.evvovia.eid.service.EidServiceImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EidDelegatorTest {

    private static final byte[] PHOTO = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};

    @TempDir
    Path dir;

    private EidDelegator delegator;

    @BeforeEach
    void setUp() {
        System.setProperty("beid.card.dir", dir.resolve("card").toString());
        delegator = new EidDelegator(new EidServiceImpl(new BeidInfoToEidRecordMapper(new EidFactoryImpl())),
                Configuration.newBuilder().eidDirectory(dir.resolve("photos").toString()).build());
    }

    @AfterEach
    void tearDown() {
        System.clearProperty("beid.card.dir");
    }

    @Test
    void cardWithEveryFieldGivesTheLineAndThePhoto() throws IOException {
        insertCard("12 MAI 1980");
        assertEquals("Dupont;Jean Marc;1980-05-12;Rue Haute 5;1000;Bruxelles;M;Liège;80051212345;Belge;591234567890;",
                delegator.delegate(null));
        assertArrayEquals(PHOTO, Files.readAllBytes(dir.resolve("photos/80051212345.jpg")));
    }

    @Test
    void cardWithoutBirthDateLeavesItOut() throws IOException {
        insertCard(null);
        assertEquals("Dupont;Jean Marc;Rue Haute 5;1000;Bruxelles;M;Liège;80051212345;Belge;591234567890;",
                delegator.delegate(null));
    }

    @Test
    void noCardGivesAnEmptyAnswer() {
        assertEquals("", delegator.delegate(null));
    }

    private void insertCard(String birthDate) throws IOException {
        Path card = Files.createDirectories(dir.resolve("card"));
        Files.write(card.resolve("identity"), tlv(0, "\1\1", 1, "591234567890", 2, "x".repeat(200), 6, "80051212345",
                7, "Dupont", 8, "Jean Marc", 10, "Belge", 11, "Liège", 12, birthDate, 13, "M"));
        Files.write(card.resolve("address"), tlv(1, "Rue Haute 5", 2, "1000", 3, "Bruxelles", 0, "\0\0\0"));
        Files.write(card.resolve("photo"), PHOTO);
    }

    private static byte[] tlv(Object... tagsAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            if (tagsAndValues[i + 1] != null) {
                byte[] value = ((String) tagsAndValues[i + 1]).getBytes(UTF_8);
                out.write((Integer) tagsAndValues[i]);
                if (value.length > 0x7f) {
                    out.write(0x80 | value.length >> 7);
                }
                out.write(value.length & 0x7f);
                out.write(value, 0, value.length);
            }
        }
        return out.toByteArray();
    }
}
