// Stand-in for the KMEHR code type ID-PATIENT (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.SchemeValue;

public class IDPATIENT extends SchemeValue {
}
