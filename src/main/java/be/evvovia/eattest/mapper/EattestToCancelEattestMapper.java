/*
 * Turns an eAttest cancellation request into a Kmehr message that carries the patient NISS, the
 * patient sex mapped through SexMapper.map2, and one cancellation transaction.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EAttestCancellationRequestImpl;
import be.evvovia.mapper.SexMapper;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class EattestToCancelEattestMapper implements Mapper<EAttestCancellationRequestImpl, Kmehrmessage> {

    private final SexMapper sexMapper;

    @Inject
    public EattestToCancelEattestMapper(SexMapper sexMapper) {
        this.sexMapper = sexMapper;
    }

    @Override
    public Kmehrmessage map(EAttestCancellationRequestImpl request) {
        // The transaction has the code "cgacancellation" and exactly one item, built with "1",
        // "invoicingnumber" and "LOCAL", whose value is the request's invoicing number.
        return KmehrUtils.createKmehrmessage2(request.getNiss(), sexMapper.map2(request.getPatientSex()),
                KmehrUtils.createTransaction2("cgacancellation", List.of(
                        KmehrUtils.createItem2("1", "invoicingnumber", "LOCAL", request.getInvoicingNumber()))));
    }
}
