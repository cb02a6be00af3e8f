/*
 * Accepts a CNK of one to seven digits after trimming and prints it zero-padded to seven digits.
 * For example, " 42 " gives "0000042". Null, an empty string, letters or eight digits throw
 * IllegalArgumentException.
 */
package be.evvovia.utils;

public final class CnkNumber {

    private final int number;

    private CnkNumber(int number) {
        this.number = number;
    }

    public static CnkNumber createFrom(String cnk) {
        if (cnk == null || !cnk.trim().matches("\\d{1,7}")) {
            throw new IllegalArgumentException("Invalid CNK " + cnk);
        }
        return new CnkNumber(Integer.parseInt(cnk.trim()));
    }

    public String toFormattedString() {
        return String.format("%07d", number);
    }
}
