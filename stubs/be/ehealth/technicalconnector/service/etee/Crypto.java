// Stand-in for the eHealth sealing, no cryptography: the first line names the readers.
package be.ehealth.technicalconnector.service.etee;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import be.ehealth.technicalconnector.exception.UnsealConnectorException;
import be.ehealth.technicalconnector.service.etee.domain.UnsealedData;

import java.util.Arrays;
import java.util.Collection;

/**
 * Unseal ignores the signing policy and only checks that the holder is named on the first line.
 * The eHealth connector encrypts for the readers' keys and verifies the signature when unsealing.
 */
public class Crypto {

    public enum SigningPolicySelector {
        WITH_NON_REPUDIATION
    }

    private final String holder;

    public Crypto(String holder) {
        this.holder = holder;
    }

    public byte[] seal(Collection<String> readers, byte[] content) {
        return (String.join(",", readers) + "\n" + new String(content, ISO_8859_1)).getBytes(ISO_8859_1);
    }

    public UnsealedData unseal(SigningPolicySelector policy, byte[] sealed) throws UnsealConnectorException {
        String[] parts = new String(sealed, ISO_8859_1).split("\n", 2);
        if (parts.length < 2 || !Arrays.asList(parts[0].split(",")).contains(holder)) {
            throw new UnsealConnectorException("Content is not sealed for " + holder);
        }
        return new UnsealedData(parts[1].getBytes(ISO_8859_1));
    }
}
