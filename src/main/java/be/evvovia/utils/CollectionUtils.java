/*
 * Replaces a null list with an immutable empty list, so callers can loop over the result without a
 * null check.
 */
package be.evvovia.utils;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> List<T> safe(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
