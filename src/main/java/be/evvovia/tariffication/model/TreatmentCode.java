/*
 * Immutable pair of a treatment code string and its date, both set once in the constructor and
 * only read afterwards.
 */
package be.evvovia.tariffication.model;

import org.joda.time.DateTime;

public class TreatmentCode {

    private final String code;
    private final DateTime date;

    public TreatmentCode(String code, DateTime date) {
        this.code = code;
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public DateTime getDate() {
        return date;
    }
}
