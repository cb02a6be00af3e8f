// Stand-in for the KMEHR code scheme CDHEADING (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-HEADING of the generated JAXB enum.
 */
public enum CDHEADINGschemes {
    CD_HEADING
}
