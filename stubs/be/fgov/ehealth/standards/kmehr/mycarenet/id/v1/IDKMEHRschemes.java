// Stand-in for the KMEHR identifier scheme ID-KMEHR (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

/**
 * Lacks value(), fromValue() and the XML name ID-KMEHR of the generated JAXB enum.
 */
public enum IDKMEHRschemes {
    ID_KMEHR,
    LOCAL
}
