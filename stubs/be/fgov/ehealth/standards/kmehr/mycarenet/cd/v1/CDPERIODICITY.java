// Stand-in for the KMEHR code type CDPERIODICITY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDPERIODICITY extends SchemeValue {
}
