// Stand-in for the KMEHR identifier scheme ID-PATIENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

/**
 * Lacks value(), fromValue() and the XML name ID-PATIENT of the generated JAXB enum.
 */
public enum IDPATIENTschemes {
    ID_PATIENT
}
