/*
 * Turns a one-letter sex code into a KMEHR SexType with a fixed code table name and version.
 */
package be.evvovia.mapper;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSEX;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDSEXvalues;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.SexType;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class SexMapper {

    @Inject
    public SexMapper() {
    }

    public SexType map2(String sex) {
        CDSEX cdsex = new CDSEX();
        cdsex.setS("CD-SEX");
        cdsex.setSV("1.1");
        // Comparison ignores case but not spaces: "m" maps to MALE and "F" to FEMALE, while null,
        // " M" or any other text maps to UNKNOWN.
        cdsex.setValue("M".equalsIgnoreCase(sex) ? CDSEXvalues.MALE : "F".equalsIgnoreCase(sex) ? CDSEXvalues.FEMALE : CDSEXvalues.UNKNOWN);
        SexType sexType = new SexType();
        sexType.setCd(cdsex);
        return sexType;
    }
}
