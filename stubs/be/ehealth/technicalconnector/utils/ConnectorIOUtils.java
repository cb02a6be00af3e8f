// Stand-in for the eHealth ConnectorIOUtils: reads streams, decodes base64.
package be.ehealth.technicalconnector.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

import org.apache.commons.io.IOUtils;

/**
 * The recursive flag is ignored here and input is decoded once, unlike the connector, which
 * decodes again while the result is still base64.
 */
public final class ConnectorIOUtils {

    public static byte[] base64Decode(byte[] input, boolean recursive) {
        return Base64.getDecoder().decode(input);
    }

    public static byte[] getBytes(InputStream in) throws IOException {
        return IOUtils.toByteArray(in);
    }
}
