// Stand-in for the KMEHR code type CDCOUNTRY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDCOUNTRY extends SchemeValue {
}
