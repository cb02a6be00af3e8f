/*
 * Builds a KMEHR temporality element from a text code; the code table name and its version are
 * fixed.
 */
package be.evvovia.mapper;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTEMPORALITY;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTEMPORALITYvalues;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TemporalityType;

public class TemporalityMapper {

    public TemporalityType map2(String temporality) {
        CDTEMPORALITY cdtemporality = new CDTEMPORALITY();
        cdtemporality.setS("CD-TEMPORALITY");
        cdtemporality.setSV("1.0");
        // The text is trimmed and upper-cased before the enum lookup. A name not in the enum
        // throws IllegalArgumentException, and null throws NullPointerException.
        cdtemporality.setValue(CDTEMPORALITYvalues.valueOf(temporality.trim().toUpperCase()));
        TemporalityType temporalityType = new TemporalityType();
        temporalityType.setCd(cdtemporality);
        return temporalityType;
    }
}
