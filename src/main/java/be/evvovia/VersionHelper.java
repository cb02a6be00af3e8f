/*
 * Looks up per-key version strings for a named KMEHR version in a fixed, immutable table. A
 * Version binds one row of that table when it is constructed, and get then reads single keys from
 * that row.
 */
package be.evvovia;

import java.util.Map;

public final class VersionHelper {

    private static final Map<String, Map<String, String>> VERSIONS = Map.of(
            "1.28", Map.of("release", "20190301", "ID_KMEHR", "1.0", "CD_HCPARTY", "1.15", "CD_TRANSACTION", "1.13", "CD_QUANTITYPREFIX", "1.1"));

    public static class Version {

        private final Map<String, String> versions;

        public Version(String kmehrVersion) {
            this.versions = VERSIONS.get(kmehrVersion);
        }

        public String get(String key) {
            return versions.get(key);
        }
    }
}
