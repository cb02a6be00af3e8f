// Stand-in for the KMEHR schema type Regimen (mycarenet family): its day numbers, day times and quantities in order.
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso({Daytime.class, AdministrationquantityType.class})
public class Regimen {

    @XmlAnyElement(lax = true)
    protected List<JAXBElement<?>> daynumbersAndQuantitiesAndDates;

    public List<JAXBElement<?>> getDaynumbersAndQuantitiesAndDates() {
        if (daynumbersAndQuantitiesAndDates == null) {
            daynumbersAndQuantitiesAndDates = new ArrayList<>();
        }
        return daynumbersAndQuantitiesAndDates;
    }
}
