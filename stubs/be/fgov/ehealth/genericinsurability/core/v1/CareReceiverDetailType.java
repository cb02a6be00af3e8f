// Stand-in for the insurability patient: identity, insurer and membership number.
package be.fgov.ehealth.genericinsurability.core.v1;

/**
 * Holds a patient's inss, names, mutuality and registration number as plain strings, each with a
 * getter and a setter.
 */
public class CareReceiverDetailType {

    protected String inss;
    protected String firstName;
    protected String lastName;
    protected String mutuality;
    protected String regNrWithMut;

    public String getInss() {
        return inss;
    }

    public void setInss(String value) {
        this.inss = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getMutuality() {
        return mutuality;
    }

    public void setMutuality(String value) {
        this.mutuality = value;
    }

    public String getRegNrWithMut() {
        return regNrWithMut;
    }

    public void setRegNrWithMut(String value) {
        this.regNrWithMut = value;
    }
}
