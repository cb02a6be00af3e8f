/*
 * One tariffication result that renders itself as CSV text.
 */
package be.evvovia.tariffication.model;

public interface TarifficationResponse {

    String toCsv();
}
