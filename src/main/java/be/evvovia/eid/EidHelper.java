/*
 * Checks for an inserted eID card, creating a new BeIDCards instance on every call.
 */
package be.evvovia.eid;

import be.fedict.commons.eid.client.BeIDCards;

public class EidHelper {

    public static boolean isCardPresent() {
        BeIDCards beIDCards = new BeIDCards();
        return beIDCards.hasBeIDCards();
    }
}
