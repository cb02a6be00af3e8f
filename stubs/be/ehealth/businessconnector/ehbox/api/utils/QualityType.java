// Stand-in for the ehBox connector's box qualities: quality and identifier type.
package be.ehealth.businessconnector.ehbox.api.utils;

public enum QualityType {
    DENTIST_NIHII("DENTIST", "NIHII");

    private final String quality;
    private final String identifierType;

    QualityType(String quality, String identifierType) {
        this.quality = quality;
        this.identifierType = identifierType;
    }

    public String getQuality() { return quality; }
    public String getIdentifierType() { return identifierType; }
}
