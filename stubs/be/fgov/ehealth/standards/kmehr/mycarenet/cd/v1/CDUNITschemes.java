// Stand-in for the KMEHR code scheme CDUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-UNIT of the generated JAXB enum.
 */
public enum CDUNITschemes {
    CD_UNIT
}
