// Stand-in for the KMEHR code type CDSTANDARD (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDSTANDARD extends SchemeValue {
}
