// Stand-in for the KMEHR code type CDHCPARTY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDHCPARTY extends SchemeValue {
}
