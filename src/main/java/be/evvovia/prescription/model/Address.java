package be.evvovia.prescription.model;

public interface Address {
    String getStreet();

    String getNumber();

    String getBox();

    String getZip();

    String getLocality();

    String getCountry();
}
