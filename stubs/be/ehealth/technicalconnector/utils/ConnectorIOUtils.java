// Stand-in for the eHealth connector's ConnectorIOUtils: reads streams, decodes base64 input.
package be.ehealth.technicalconnector.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

import org.apache.commons.io.IOUtils;

public final class ConnectorIOUtils {

    private ConnectorIOUtils() {
    }

    public static byte[] base64Decode(byte[] input, boolean recursive) {
        try {
            return Base64.getDecoder().decode(input);
        } catch (IllegalArgumentException notBase64) {
            return input;
        }
    }

    public static byte[] getBytes(InputStream in) throws IOException {
        return IOUtils.toByteArray(in);
    }
}
