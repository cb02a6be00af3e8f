/*
 * Concrete subclass of Address that adds no members of its own.
 */
package be.evvovia.prescription.model.impl;

import be.evvovia.prescription.model.Address;

public class AddressImpl extends Address {
}
