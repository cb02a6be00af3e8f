// Stand-in for ehBox schema: a message's sender, a box.
package be.fgov.ehealth.ehbox.core.v3;

import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;

/**
 * Adds a name and a first name to the box fields it inherits.
 */
public class SenderType extends DestinationContextType {

    protected String name;
    protected String firstName;

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
