/*
 * Default EidFactory implementation in which each call returns a new builder, so no builder is
 * shared between callers.
 */
package be.evvovia.eid;

import be.evvovia.eid.domain.Address;
import be.evvovia.eid.domain.EidRecord;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class EidFactoryImpl implements EidFactory {

    @Inject
    public EidFactoryImpl() {
    }

    /**
     * A builder fills a single record, so callers need a new builder for each record.
     */
    @Override
    public EidRecord.Builder createEidRecord() {
        return new EidRecord.Builder();
    }

    @Override
    public Address.Builder createAddress() {
        return new Address.Builder();
    }
}
