// Stand-in for the KMEHR code type CDITEM (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDITEM extends SchemeValue {
}
