/*
 * Hands out new builders for eID records and for their addresses.
 */
package be.evvovia.eid;

import be.evvovia.eid.domain.Address;
import be.evvovia.eid.domain.EidRecord;

public interface EidFactory {

    EidRecord.Builder createEidRecord();

    Address.Builder createAddress();
}
