// Stand-in for commons-eid's exception: no card was given when one was asked for.
package be.fedict.commons.eid.client;

public class CancelledException extends Exception {
}
