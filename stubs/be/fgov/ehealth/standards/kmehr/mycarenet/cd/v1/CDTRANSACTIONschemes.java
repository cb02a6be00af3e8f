// Stand-in for the KMEHR code scheme CDTRANSACTION (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-TRANSACTION of the generated JAXB enum.
 */
public enum CDTRANSACTIONschemes {
    CD_TRANSACTION
}
