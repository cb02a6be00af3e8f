// Stand-in for the therapeutic-link connector's care party: NIHII, INSS and name.
package be.ehealth.businessconnector.therlink.domain;

public class HcParty {

    private final String nihii;
    private final String inss;
    private final String firstName;
    private final String lastName;

    public HcParty(String nihii, String inss, String firstName, String lastName) {
        this.nihii = nihii;
        this.inss = inss;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getNihii() {
        return nihii;
    }

    public String getInss() {
        return inss;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
