// Stand-in for the KMEHR code scheme CDTIMEUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

/**
 * Lacks value(), fromValue() and the XML name CD-TIMEUNIT of the generated JAXB enum.
 */
public enum CDTIMEUNITschemes {
    CD_TIMEUNIT
}
