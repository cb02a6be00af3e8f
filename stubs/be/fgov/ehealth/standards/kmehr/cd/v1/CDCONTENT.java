// Stand-in for the KMEHR content code.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public class CDCONTENT extends SchemeValue {
}
