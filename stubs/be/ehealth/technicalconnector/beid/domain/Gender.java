// Stand-in for the eHealth connector's gender of the card holder.
package be.ehealth.technicalconnector.beid.domain;

public enum Gender {
    MALE, FEMALE
}
