package be.evvovia.eid.delegator;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.dagger.Configuration;
import be.evvovia.eid.EidFactoryImpl;
import be.evvovia.eid.mapper.BeidInfoToEidRecordMapper;
import be.evvovia.eid.service.EidServiceImpl;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EidDelegatorTest {

    @TempDir
    Path dir;

    @Test
    void noCardGivesNothingACardItsLineWithOrWithoutBirthDateAndItsPhoto() throws Exception {
        System.setProperty("beid.card.dir", dir.toString());
        EidDelegator delegator = new EidDelegator(new EidServiceImpl(new BeidInfoToEidRecordMapper(new EidFactoryImpl())),
                Configuration.newBuilder().eidDirectory(dir.resolve("photos").toString()).build());
        try {
            assertEquals("", delegator.delegate(null));

            Files.write(dir.resolve("address"), tlv(1, "Rue Haute 5", 2, "1000", 3, "Bruxelles"));
            Files.write(dir.resolve("photo"), new byte[] {(byte) 0xff, (byte) 0xd8, 1});
            String rest = ";Rue Haute 5;1000;Bruxelles;M;Liège;80051212345;Belge;591234567890;";
            Files.write(dir.resolve("identity"), identity(null));
            assertEquals("Dupont;Jean Marc" + rest, delegator.delegate(null));
            Files.write(dir.resolve("identity"), identity("12 MAI 1980"));
            assertEquals("Dupont;Jean Marc;1980-05-12" + rest, delegator.delegate(null));
            assertArrayEquals(Files.readAllBytes(dir.resolve("photo")), Files.readAllBytes(dir.resolve("photos/80051212345.jpg")));
        } finally {
            System.clearProperty("beid.card.dir");
        }
    }

    private static byte[] identity(String birthDate) {
        return tlv(1, "591234567890", 6, "80051212345", 7, "Dupont", 8, "Jean Marc", 10, "Belge", 11, "Liège", 12, birthDate, 13, "M");
    }

    private static byte[] tlv(Object... tagsAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            if (tagsAndValues[i + 1] != null) {
                byte[] value = ((String) tagsAndValues[i + 1]).getBytes(UTF_8);
                out.write((Integer) tagsAndValues[i]);
                out.write(value.length);
                out.writeBytes(value);
            }
        }
        return out.toByteArray();
    }
}
