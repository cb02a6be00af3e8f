// Stand-in for the ehBox qualities: quality and identifier type.
package be.ehealth.businessconnector.ehbox.api.utils;

public enum QualityType {
    /**
     * This stub has only this constant, while the connector's enum lists many qualities.
     */
    DENTIST_NIHII;

    public String getQuality() {
        return "DENTIST";
    }

    public String getIdentifierType() {
        return "NIHII";
    }
}
