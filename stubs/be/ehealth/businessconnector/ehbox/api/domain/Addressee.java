// Stand-in for the ehBox addressee: the box a message goes to.
package be.ehealth.businessconnector.ehbox.api.domain;

import be.ehealth.businessconnector.ehbox.api.utils.QualityType;

public class Addressee {

    private final String id;
    private final QualityType quality;

    public Addressee(String id, QualityType quality) {
        this.id = id;
        this.quality = quality;
    }

    public String getId() {
        return id;
    }

    public QualityType getQuality() {
        return quality;
    }
}
