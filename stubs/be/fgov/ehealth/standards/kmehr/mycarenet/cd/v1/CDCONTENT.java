// Stand-in for the KMEHR code type CDCONTENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDCONTENT extends SchemeValue {
}
