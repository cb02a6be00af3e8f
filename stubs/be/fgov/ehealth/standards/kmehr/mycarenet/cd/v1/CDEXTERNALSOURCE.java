// Stand-in for the KMEHR code type CDEXTERNALSOURCE (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDEXTERNALSOURCE extends SchemeValue {
}
