// Stand-in for the eHealth KMEHR code schema package: its XML namespace.
@XmlSchema(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package be.fgov.ehealth.standards.kmehr.cd.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
