// Stand-in for the MyCareNet blob builder of the eHealth connector: wraps content with its SHA-256 hash and checks it back.
package be.ehealth.business.mycarenetdomaincommons.builders;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BlobBuilder {

    private final String projectName;

    BlobBuilder(String projectName) {
        this.projectName = projectName;
    }

    public Blob build(byte[] content) {
        Blob blob = new Blob();
        blob.setContent(content);
        blob.setHashValue(hash(content));
        return blob;
    }

    public byte[] checkAndRetrieveContent(Blob blob) throws TechnicalConnectorException {
        if (blob.getHashValue() != null && !MessageDigest.isEqual(blob.getHashValue(), hash(blob.getContent()))) {
            throw new TechnicalConnectorException("Hash of the " + projectName + " blob does not match its content", null);
        }
        return blob.getContent();
    }

    private static byte[] hash(byte[] content) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(content);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
