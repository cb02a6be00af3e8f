// Stand-in for the ehBox v3 schema type: the sender of a message, a box named by its id only.
package be.fgov.ehealth.ehbox.core.v3;

import be.fgov.ehealth.ehbox.consultation.protocol.v3.DestinationContextType;

public class SenderType extends DestinationContextType {

    protected String name;
    protected String firstName;

    public String getName() { return name; }
    public String getFirstName() { return firstName; }
}
