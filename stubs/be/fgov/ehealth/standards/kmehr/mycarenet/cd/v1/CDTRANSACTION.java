// Stand-in for the KMEHR code type CDTRANSACTION (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDTRANSACTION extends SchemeValue {
}
