// Stand-in for the eHealth encryption token (ETK): names the holder that content sealed for it is readable by.
package be.ehealth.technicalconnector.service.etee.domain;

public class EncryptionToken {

    private final String holder;

    public EncryptionToken(String holder) {
        this.holder = holder;
    }

    public String getHolder() {
        return holder;
    }
}
