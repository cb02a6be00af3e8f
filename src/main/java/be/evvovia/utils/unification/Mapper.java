/*
 * Generic single-argument conversion contract that maps one input to one output.
 */
package be.evvovia.utils.unification;

public interface Mapper<I, O> {

    O map(I input);
}
