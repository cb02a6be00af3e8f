// Stand-in for the KMEHR code scheme CDHCPARTY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-HCPARTY of the generated JAXB enum.
 */
public enum CDHCPARTYschemes {
    CD_HCPARTY
}
