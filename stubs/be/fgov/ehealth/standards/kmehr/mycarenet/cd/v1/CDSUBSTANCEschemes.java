// Stand-in for the KMEHR code scheme CDSUBSTANCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-SUBSTANCE-CNK of the generated JAXB enum.
 */
public enum CDSUBSTANCEschemes {
    CD_SUBSTANCE_CNK
}
