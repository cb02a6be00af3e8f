// Stand-in for commons-eid's inserted card: reads the card's files from its folder (see BeIDCards).
package be.fedict.commons.eid.client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

import javax.smartcardio.CardException;

public class BeIDCard {

    private final File folder;

    BeIDCard(File folder) {
        this.folder = folder;
    }

    public byte[] readFile(FileType fileType) throws CardException, IOException, InterruptedException {
        return Files.readAllBytes(new File(folder, fileType.name().toLowerCase(Locale.ROOT)).toPath());
    }

    public void close() {
    }
}
