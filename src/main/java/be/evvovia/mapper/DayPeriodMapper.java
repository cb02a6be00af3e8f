/*
 * Builds a KMEHR day period element from a text code; the code table name and its version are
 * fixed.
 */
package be.evvovia.mapper;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDDAYPERIOD;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDDAYPERIODvalues;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.DayperiodType;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class DayPeriodMapper {

    @Inject
    public DayPeriodMapper() {
    }

    public DayperiodType map2(String dayPeriod) {
        CDDAYPERIOD cddayperiod = new CDDAYPERIOD();
        cddayperiod.setS("CD-DAYPERIOD");
        cddayperiod.setSV("1.1");
        // The text is trimmed and upper-cased before the enum lookup, so " x " looks up "X". A
        // name not in the enum throws IllegalArgumentException, and null throws
        // NullPointerException.
        cddayperiod.setValue(CDDAYPERIODvalues.valueOf(dayPeriod.trim().toUpperCase()));
        DayperiodType dayperiodType = new DayperiodType();
        dayperiodType.setCd(cddayperiod);
        return dayperiodType;
    }
}
