// Stand-in for the KMEHR country code scheme names.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public enum CDCOUNTRYschemes {
    CD_FED_COUNTRY
}
