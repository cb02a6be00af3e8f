// Stand-in for the KMEHR code scheme CDADDRESS (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public enum CDADDRESSschemes {
    CD_ADDRESS
}
