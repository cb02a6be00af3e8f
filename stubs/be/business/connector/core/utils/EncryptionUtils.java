// Stand-in for the Recip-e integration module's EncryptionUtils: no cryptography, it only takes the module's properties.
package be.business.connector.core.utils;

public class EncryptionUtils {

    public EncryptionUtils(PropertyHandler propertyHandler) {
    }
}
