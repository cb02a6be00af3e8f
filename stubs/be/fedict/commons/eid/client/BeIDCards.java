// Stand-in for commons-eid's card readers: a card is present when the folder -Dbeid.card.dir holds its identity file.
package be.fedict.commons.eid.client;

import java.io.File;

public class BeIDCards {

    public boolean hasBeIDCards() {
        return folder() != null && new File(folder(), "identity").isFile();
    }

    public BeIDCard getOneBeIDCard() throws CancelledException {
        if (!hasBeIDCards()) {
            throw new CancelledException();
        }
        return new BeIDCard(new File(folder()));
    }

    private static String folder() {
        return System.getProperty("beid.card.dir");
    }
}
