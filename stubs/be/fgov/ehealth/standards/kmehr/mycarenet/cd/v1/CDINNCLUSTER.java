// Stand-in for the KMEHR code type CDINNCLUSTER (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDINNCLUSTER extends SchemeValue {
}
