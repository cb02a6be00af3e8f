// Stand-in for the KMEHR code scheme CDINNCLUSTER (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-INNCLUSTER of the generated JAXB enum.
 */
public enum CDINNCLUSTERschemes {
    CD_INNCLUSTER
}
