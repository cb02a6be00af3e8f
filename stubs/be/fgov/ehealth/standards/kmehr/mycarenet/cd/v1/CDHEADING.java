// Stand-in for the KMEHR code type CDHEADING (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDHEADING extends SchemeValue {
}
