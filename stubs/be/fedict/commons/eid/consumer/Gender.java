// Stand-in for commons-eid's gender of the card holder.
package be.fedict.commons.eid.consumer;

public enum Gender {
    MALE, FEMALE
}
