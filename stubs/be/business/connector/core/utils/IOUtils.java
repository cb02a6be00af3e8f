// Stand-in for the Recip-e integration module's IOUtils.
package be.business.connector.core.utils;

import java.io.InputStream;

public final class IOUtils {

    public static InputStream getResourceAsStream(String path) {
        return IOUtils.class.getResourceAsStream(path);
    }
}
