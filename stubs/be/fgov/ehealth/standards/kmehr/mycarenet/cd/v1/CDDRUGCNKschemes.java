// Stand-in for the KMEHR code scheme CDDRUGCNK (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks the value() and fromValue() methods and the hyphenated XML name CD-DRUG-CNK of the
 * generated JAXB enum.
 */
public enum CDDRUGCNKschemes {
    CD_DRUG_CNK
}
