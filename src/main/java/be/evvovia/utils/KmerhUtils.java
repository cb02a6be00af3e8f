package be.evvovia.utils;

import be.evvovia.ehbox.model.Mail;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class KmerhUtils {

    private KmerhUtils() {
    }

    public static String getDateAsString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    public static String createPublicationId(Mail mail) {
        return Long.toString(System.currentTimeMillis(), 36) + Integer.toString(System.identityHashCode(mail) & 0xFFFFF, 36);
    }
}
