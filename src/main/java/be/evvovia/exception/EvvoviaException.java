/*
 * Unchecked application error that carries an int code and a text value in addition to the usual
 * message and cause.
 */
package be.evvovia.exception;

public class EvvoviaException extends RuntimeException {

    private final int code;
    private final String value;

    public EvvoviaException(int code, String value) {
        // The message joins both parts, so code 3 with value "x" gives "3 - x".
        super(code + " - " + value);
        this.code = code;
        this.value = value;
    }

    public EvvoviaException(int code, String value, Throwable cause) {
        super(code + " - " + value, cause);
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
