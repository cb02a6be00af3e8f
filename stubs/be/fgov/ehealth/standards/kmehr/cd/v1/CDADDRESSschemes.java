// Stand-in for the KMEHR address code scheme names.
package be.fgov.ehealth.standards.kmehr.cd.v1;

public enum CDADDRESSschemes {
    CD_ADDRESS
}
