// Stand-in for the KMEHR identifier scheme ID-HCPARTY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

/**
 * Lacks value(), fromValue() and the XML name ID-HCPARTY of the generated JAXB enum.
 */
public enum IDHCPARTYschemes {
    ID_HCPARTY,
    INSS
}
