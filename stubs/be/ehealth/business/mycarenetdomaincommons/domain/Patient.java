// Stand-in for the MyCareNet patient of the eHealth connector: takes the patient's INSS.
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Patient {

    /**
     * Empty here, so the INSS is dropped; the connector's Patient keeps it.
     */
    public void setInss(String inss) {
    }
}
