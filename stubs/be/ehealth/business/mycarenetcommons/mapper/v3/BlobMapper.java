// Stand-in for the MyCareNet commons v3 blob mapper of the eHealth connector: schema blob -> blob.
package be.ehealth.business.mycarenetcommons.mapper.v3;

import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;

public final class BlobMapper {

    public static Blob mapBlobfromBlobType(BlobType blobType) {
        return new Blob(blobType.getValue());
    }
}
