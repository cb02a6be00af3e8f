// Stand-in for the KMEHR identifier type ID-PATIENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;

public class IDPATIENT extends SchemeValue {
}
