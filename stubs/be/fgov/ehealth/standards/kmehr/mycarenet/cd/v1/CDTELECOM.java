// Stand-in for the KMEHR code type CDTELECOM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDTELECOM extends SchemeValue {
}
