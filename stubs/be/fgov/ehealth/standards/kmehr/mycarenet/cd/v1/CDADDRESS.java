// Stand-in for the KMEHR code type CDADDRESS (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDADDRESS extends SchemeValue {
}
