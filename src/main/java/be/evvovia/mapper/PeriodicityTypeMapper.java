/*
 * Wraps a periodicity code in a KMEHR PeriodicityType with a fixed code table name and version.
 */
package be.evvovia.mapper;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDPERIODICITY;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.PeriodicityType;

public class PeriodicityTypeMapper {

    public PeriodicityType map2(String code) {
        CDPERIODICITY cdperiodicity = new CDPERIODICITY();
        cdperiodicity.setS("CD-PERIODICITY");
        cdperiodicity.setSV("1.1");
        // The value is a plain string, so any code is accepted after trimming and upper-casing.
        cdperiodicity.setValue(code.trim().toUpperCase());
        PeriodicityType periodicityType = new PeriodicityType();
        periodicityType.setCd(cdperiodicity);
        return periodicityType;
    }
}
