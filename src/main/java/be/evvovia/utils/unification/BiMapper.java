/*
 * Generic two-argument conversion contract that maps a pair of inputs to one output.
 */
package be.evvovia.utils.unification;

public interface BiMapper<I, J, O> {

    O map(I first, J second);
}
