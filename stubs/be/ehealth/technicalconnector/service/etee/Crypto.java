// Stand-in for the eHealth connector's sealing, no cryptography: the first line names the readers.
package be.ehealth.technicalconnector.service.etee;

import be.ehealth.technicalconnector.exception.UnsealConnectorException;
import be.ehealth.technicalconnector.service.etee.domain.UnsealedData;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

public class Crypto {

    public enum SigningPolicySelector {
        WITH_NON_REPUDIATION
    }

    private final String holder;

    public Crypto(String holder) {
        this.holder = holder;
    }

    public byte[] seal(SigningPolicySelector policy, Collection<String> readers, byte[] content) {
        return (String.join(",", readers) + "\n" + new String(content, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
    }

    public UnsealedData unseal(SigningPolicySelector policy, byte[] sealed) throws UnsealConnectorException {
        String text = new String(sealed, StandardCharsets.ISO_8859_1);
        int end = text.indexOf('\n');
        if (end < 0 || !Arrays.asList(text.substring(0, end).split(",")).contains(holder)) {
            throw new UnsealConnectorException("Content is not sealed for " + holder);
        }
        return new UnsealedData(text.substring(end + 1).getBytes(StandardCharsets.ISO_8859_1));
    }
}
