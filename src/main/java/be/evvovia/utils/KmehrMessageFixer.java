package be.evvovia.utils;

public final class KmehrMessageFixer {

    // the regimen's entries are created without namespace: they take the KMEHR namespace of the message
    public static String process(String kmehrmessage) {
        // Removes every empty default namespace declaration in the message, not only those on
        // regimen entries.
        return kmehrmessage.replace(" xmlns=\"\"", "");
    }
}
