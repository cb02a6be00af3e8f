package be.evvovia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class KmerhUtils {

    private KmerhUtils() {
    }

    public static String getDateAsString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
