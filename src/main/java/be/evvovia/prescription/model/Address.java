/*
 * Plain postal address split into street, number, box, zip, locality and country, all kept as
 * strings and exposed through read-only getters.
 */
package be.evvovia.prescription.model;

public class Address {
    private String street;
    private String number;
    private String box;
    private String zip;
    private String locality;
    private String country;

    public String getStreet() {
        return this.street;
    }

    public String getNumber() {
        return this.number;
    }

    public String getBox() {
        return this.box;
    }

    public String getZip() {
        return this.zip;
    }

    public String getLocality() {
        return this.locality;
    }

    public String getCountry() {
        return this.country;
    }
}
