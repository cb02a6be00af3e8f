// Stand-in for the KMEHR code scheme CDCOUNTRY (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public enum CDCOUNTRYschemes {
    CD_FED_COUNTRY
}
