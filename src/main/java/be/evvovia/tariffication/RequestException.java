/*
 * EvvoviaException subtype that passes its numeric code and message value straight to the parent.
 */
package be.evvovia.tariffication;

import be.evvovia.exception.EvvoviaException;

public class RequestException extends EvvoviaException {

    public RequestException(int code, String value) {
        super(code, value);
    }
}
