/*
 * Read-only view of a dmg result: a from date, a to date and the owner.
 */
package be.evvovia.dmg.model;

import be.evvovia.dmg.model.impl.OwnerImpl;

import java.util.Date;

public interface DmgResponse {
    Date getFrom();

    Date getTo();

    OwnerImpl getOwner();
}
