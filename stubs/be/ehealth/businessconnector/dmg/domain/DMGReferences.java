// Stand-in for the DMG connector's message references.
package be.ehealth.businessconnector.dmg.domain;

public class DMGReferences {

    /**
     * generate is ignored in this stub, while the connector's class makes its references when it
     * is true.
     */
    public DMGReferences(boolean generate) {
    }
}
