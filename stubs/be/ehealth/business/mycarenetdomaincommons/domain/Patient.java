// Stand-in for the MyCareNet patient of the eHealth connector: the patient's INSS.
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Patient {

    private String inss;

    public void setInss(String inss) {
        this.inss = inss;
    }
}
