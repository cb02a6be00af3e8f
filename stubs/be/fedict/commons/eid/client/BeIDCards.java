// Stand-in for commons-eid's card readers (a device): a card is present when the folder named by the system property
// beid.card.dir holds the card's identity file.
package be.fedict.commons.eid.client;

import java.io.File;

public class BeIDCards {

    public boolean hasBeIDCards() {
        String dir = System.getProperty("beid.card.dir");
        return dir != null && new File(dir, "identity").isFile();
    }
}
