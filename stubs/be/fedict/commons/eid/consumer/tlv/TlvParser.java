// Stand-in for commons-eid's TLV parser: fills the @TlvField fields from a card file (tag, 7-bit length bytes, value).
package be.fedict.commons.eid.consumer.tlv;

import be.fedict.commons.eid.consumer.Gender;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.GregorianCalendar;

/**
 * This stub converts each value by the field's type alone: Gender is MALE for "M" and FEMALE for
 * anything else, GregorianCalendar needs a day, a month name and a year, and other fields get the
 * text. Commons-eid instead applies the converter named by an annotation on the field.
 */
public final class TlvParser {

    private static final String[] MONTHS = {"JAN", "FEB FEV", "MAAR MARS M\u00c4R", "APR AVR", "MEI MAI", "JUN JUIN",
            "JUL JUIL", "AUG AOUT", "SEP SEPT", "OKT OCT", "NOV", "DEC DEZ"};

    public static <T> T parse(byte[] file, Class<T> tlvClass) {
        try {
            T result = tlvClass.getDeclaredConstructor().newInstance();
            int idx = 0;
            while (idx < file.length - 1) {
                int tag = file[idx++] & 0xff;
                int length = 0;
                byte lengthByte;
                do {
                    lengthByte = file[idx++];
                    length = (length << 7) | (lengthByte & 0x7f);
                } while ((lengthByte & 0x80) != 0);
                for (Field field : tlvClass.getDeclaredFields()) {
                    TlvField tlvField = field.getAnnotation(TlvField.class);
                    if (tlvField != null && tlvField.value() == tag && length > 0) {
                        field.setAccessible(true);
                        field.set(result, convert(new String(file, idx, length, StandardCharsets.UTF_8), field.getType()));
                    }
                }
                idx += length;
            }
            return result;
        } catch (ReflectiveOperationException | IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("bad TLV file for " + tlvClass.getSimpleName(), e);
        }
    }

    private static Object convert(String value, Class<?> type) {
        if (type == Gender.class) {
            return "M".equals(value) ? Gender.MALE : Gender.FEMALE;
        }
        if (type != GregorianCalendar.class) {
            return value;
        }
        String[] parts = value.trim().split("[ .]+");
        for (int month = 0; month < MONTHS.length; month++) {
            if (parts.length == 3 && Arrays.asList(MONTHS[month].split(" ")).contains(parts[1])) {
                return new GregorianCalendar(Integer.parseInt(parts[2]), month, Integer.parseInt(parts[0]));
            }
        }
        throw new IllegalArgumentException("bad date of birth: " + value);
    }
}
