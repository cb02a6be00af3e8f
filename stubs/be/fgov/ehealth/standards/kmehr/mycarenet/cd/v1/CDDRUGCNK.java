// Stand-in for the KMEHR code type CDDRUGCNK (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDDRUGCNK extends SchemeValue {
}
