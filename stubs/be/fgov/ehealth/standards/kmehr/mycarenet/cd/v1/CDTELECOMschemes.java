// Stand-in for the KMEHR code scheme CDTELECOM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML names CD-ADDRESS and CD-TELECOM of the generated enum.
 */
public enum CDTELECOMschemes {
    CD_ADDRESS,
    CD_TELECOM
}
