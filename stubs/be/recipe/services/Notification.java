// Stand-in for the Recip-e notification to a pharmacist: a text with the prescription's KMEHR message.
package be.recipe.services;

import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "notification")
@XmlAccessorType(XmlAccessType.FIELD)
public class Notification {

    private String text;
    @XmlElementRef
    private Kmehrmessage kmehrmessage;

    public void setText(String text) {
        this.text = text;
    }

    public void setKmehrmessage(Kmehrmessage kmehrmessage) {
        this.kmehrmessage = kmehrmessage;
    }
}
