/*
 * Medication type that adds no members of its own.
 */
package be.evvovia.prescription.model.impl;

import be.evvovia.prescription.model.Medication;

public class MedicationImpl extends Medication {
}
