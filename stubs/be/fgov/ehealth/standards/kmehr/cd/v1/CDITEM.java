// Stand-in for the KMEHR item code.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public class CDITEM extends SchemeValue {
}
