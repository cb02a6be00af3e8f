// Stand-in for the DMG connector's message references: a new input reference when asked to generate one.
package be.ehealth.businessconnector.dmg.domain;

import java.util.UUID;

public class DMGReferences {

    private final String inputReference;

    public DMGReferences(boolean generate) {
        this.inputReference = generate ? UUID.randomUUID().toString() : null;
    }

    public String getInputReference() {
        return inputReference;
    }
}
