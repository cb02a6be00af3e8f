// Stand-in for the KMEHR code scheme CDEXTERNALSOURCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks the value() and fromValue() methods of the generated JAXB enum.
 */
public enum CDEXTERNALSOURCEschemes {
    LOCAL
}
