// Stand-in for the eHealth connector's sealing (no cryptography): sealed content is the list of the holders of the
// encryption tokens, a line break, then the content; only one of those holders unseals it.
package be.ehealth.technicalconnector.service.etee;

import be.ehealth.technicalconnector.exception.UnsealConnectorException;
import be.ehealth.technicalconnector.service.etee.domain.EncryptionToken;
import be.ehealth.technicalconnector.service.etee.domain.UnsealedData;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.StringJoiner;

public class Crypto {

    public enum SigningPolicySelector {
        WITH_NON_REPUDIATION
    }

    private static final String SEALED = "SEALED:";

    private final String holder;

    public Crypto(String holder) {
        this.holder = holder;
    }

    public byte[] seal(SigningPolicySelector policy, Set<EncryptionToken> tokens, byte[] content) {
        StringJoiner holders = new StringJoiner(",", SEALED, "\n");
        for (EncryptionToken token : tokens) {
            holders.add(token.getHolder());
        }
        byte[] header = holders.toString().getBytes(StandardCharsets.UTF_8);
        byte[] sealed = Arrays.copyOf(header, header.length + content.length);
        System.arraycopy(content, 0, sealed, header.length, content.length);
        return sealed;
    }

    public UnsealedData unseal(SigningPolicySelector policy, byte[] sealed) throws UnsealConnectorException {
        String text = new String(sealed, StandardCharsets.ISO_8859_1);
        int end = text.indexOf('\n');
        if (!text.startsWith(SEALED) || end < 0) {
            throw new UnsealConnectorException("Content is not sealed");
        }
        if (!Arrays.asList(text.substring(SEALED.length(), end).split(",")).contains(holder)) {
            throw new UnsealConnectorException("Content is not sealed for " + holder);
        }
        return new UnsealedData(Arrays.copyOfRange(sealed, end + 1, sealed.length));
    }
}
