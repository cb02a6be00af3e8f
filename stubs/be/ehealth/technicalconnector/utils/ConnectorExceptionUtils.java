// Stand-in for the eHealth ConnectorExceptionUtils: nothing is recovered.
package be.ehealth.technicalconnector.utils;

import be.ehealth.technicalconnector.exception.UnsealConnectorException;

public final class ConnectorExceptionUtils {

    public static byte[] processUnsealConnectorException(UnsealConnectorException e) throws UnsealConnectorException {
        throw e;
    }
}
