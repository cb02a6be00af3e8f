// Stand-in for the KMEHR code scheme CDITEM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-ITEM of the generated JAXB enum.
 */
public enum CDITEMschemes {
    CD_ITEM
}
