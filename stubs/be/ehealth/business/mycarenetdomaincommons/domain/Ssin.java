// Stand-in for the MyCareNet social security number (INSS) of the eHealth connector.
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Ssin {

    private final String value;

    public Ssin(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
