// Stand-in for the MyCareNet commons mapper of the eHealth connector: schema blob -> blob.
package be.ehealth.business.mycarenetcommons.mapper;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;

public final class SendRequestMapper {

    public static Blob mapBlobTypeToBlob(BlobType blobType) {
        return new Blob(blobType.getValue());
    }
}
