// Stand-in for the KMEHR code type CDUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDUNIT extends SchemeValue {
}
