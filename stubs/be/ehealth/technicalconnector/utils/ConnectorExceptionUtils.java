// Stand-in for the eHealth connector's ConnectorExceptionUtils: the stand-in Crypto only fails to unseal content that
// is not readable at all, so nothing is recovered and the exception is thrown again.
package be.ehealth.technicalconnector.utils;

import be.ehealth.technicalconnector.exception.UnsealConnectorException;

public final class ConnectorExceptionUtils {

    private ConnectorExceptionUtils() {
    }

    public static byte[] processUnsealConnectorException(UnsealConnectorException e) throws UnsealConnectorException {
        throw e;
    }
}
