// Stand-in for the ehBox connector's box qualities: quality and identifier type.
package be.ehealth.businessconnector.ehbox.api.utils;

public enum QualityType {
    DENTIST_NIHII;

    public String getQuality() { return "DENTIST"; }
    public String getIdentifierType() { return "NIHII"; }
}
