// Stand-in for the tariff registry behind MyCareNet: the data file named by the system property mycarenet.tariffs,
// lines "code;fee;refund;patient share[;justification[;refusal]]" and "agreement;patient NISS;third-party agreement".
package be.ehealth.businessconnector.tarification.session;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public final class Tariffs {

    private Tariffs() {
    }

    public static String[] find(String... keys) {
        String file = System.getProperty("mycarenet.tariffs");
        if (file == null) {
            return null;
        }
        try {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] columns = line.trim().split(";", -1);
                if (!line.startsWith("#") && columns.length > keys.length && Arrays.equals(Arrays.copyOf(columns, keys.length), keys)) {
                    return Arrays.copyOfRange(columns, keys.length, columns.length);
                }
            }
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
