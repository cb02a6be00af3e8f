// Stand-in for the KMEHR code type CDTIMEUNIT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDTIMEUNIT extends SchemeValue {
}
