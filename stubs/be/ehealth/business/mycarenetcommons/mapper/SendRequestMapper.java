// Stand-in for the MyCareNet commons mapper of the eHealth connector: blob <-> schema blob.
package be.ehealth.business.mycarenetcommons.mapper;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;

public final class SendRequestMapper {

    private SendRequestMapper() {
    }

    public static Blob mapBlobTypeToBlob(BlobType blobType) {
        Blob blob = new Blob();
        blob.setContent(blobType.getValue());
        return blob;
    }

    public static BlobType mapBlobToBlobType(Blob blob) {
        BlobType blobType = new BlobType();
        blobType.setValue(blob.getContent());
        return blobType;
    }
}
