/*
 * Tests EidDelegator, which reads a card from the files in the folder named by the "beid.card.dir"
 * property. With the folder empty, delegate returns an empty string. After the address and photo
 * resources are copied in and an identity file is written in tag-length-value form, it returns one
 * semicolon-separated line. It also saves the photo under the photos folder of eidDirectory, named
 * after the tag 6 value.
 */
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

    @Test
    void noCardGivesNothingACardWithoutBirthDateItsLineWithoutItAndItsPhoto(@TempDir Path dir) throws Exception {
        System.setProperty("beid.card.dir", dir.toString());
        EidDelegator delegator = new EidDelegator(new EidServiceImpl(new BeidInfoToEidRecordMapper(new EidFactoryImpl())),
                Configuration.newBuilder().eidDirectory(dir.resolve("photos").toString()).build());
        // No card files exist yet, so the result is an empty string rather than an exception.
        assertEquals("", delegator.delegate(null));

        Files.copy(Path.of("src/test/resources/card/address"), dir.resolve("address"));
        Files.copy(Path.of("src/test/resources/card/photo"), dir.resolve("photo"));
        // The identity file gets tags 1, 6, 7, 8, 10, 11 and 13 only.
        Files.write(dir.resolve("identity"), tlv(1, "5912", 6, "8005", 7, "Dupont", 8, "Jean", 10, "Belge", 11, "Liège", 13, "M"));
        // Trace of the field order: tag 7 "Dupont", tag 8 "Jean", an empty field, street, postcode
        // and town from the address resource, tag 13 "M", tag 11 "Liège", tag 6 "8005", tag 10
        // "Belge", tag 1 "5912", then an empty last field.
        assertEquals("Dupont;Jean;;Rue Haute 5;1000;Bruxelles;M;Liège;8005;Belge;5912;", delegator.delegate(null));
        // The saved photo must match the card's photo byte for byte, and its file name is the tag
        // 6 value, 8005.jpg.
        assertArrayEquals(Files.readAllBytes(dir.resolve("photo")), Files.readAllBytes(dir.resolve("photos/8005.jpg")));
    }

    /**
     * Arguments alternate between an Integer tag and a String value, so an odd count fails at i +
     * 1. The tag and length are one byte each, because write(int) keeps only the low 8 bits, so
     * values must stay under 256 bytes. "Liège" is 6 bytes in UTF-8, not 5.
     */
    private static byte[] tlv(Object... tagsAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            byte[] value = ((String) tagsAndValues[i + 1]).getBytes(UTF_8);
            out.write((Integer) tagsAndValues[i]);
            out.write(value.length);
            out.writeBytes(value);
        }
        return out.toByteArray();
    }
}
