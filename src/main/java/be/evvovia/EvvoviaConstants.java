/*
 * Integer status codes kept in one holder that cannot be instantiated. The values are boxed
 * Integer objects, so compare them with equals: == on boxed values above 127, such as 400, can be
 * false.
 */
package be.evvovia;

public final class EvvoviaConstants {

    public static final Integer ERROR = 1;
    public static final Integer BAD_REQUEST = 400;
    public static final Integer INVALID_CERTIFICATE = 4;
    public static final Integer INVALID_PASSWORD = 5;
    public static final Integer TIME_TOO_LARGE = 6;
    public static final Integer CANNOT_READ_FILE = 7;
    public static final Integer FILE_NOT_EXISTS = 8;
    public static final Integer EMAIL_NO_BODY = 9;
    public static final Integer TECHNICAL_EXCEPTION = 10;
    public static final Integer DMG_ERROR = 11;
    public static final Integer ERROR_IN_TARIF_RESP = 12;

    private EvvoviaConstants() {
    }
}
