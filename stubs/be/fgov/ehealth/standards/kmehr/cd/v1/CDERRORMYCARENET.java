// Stand-in for the KMEHR MyCareNet error code.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public class CDERRORMYCARENET extends SchemeValue {
}
