/*
 * Reads an eID and yields the record as a Guava Optional.
 */
package be.evvovia.eid.service;

import be.evvovia.eid.domain.EidRecord;

import com.google.common.base.Optional;

public interface EidService {

    Optional<EidRecord> readEid();
}
