// Stand-in for the eHealth KMEHR schema package: its XML namespace; JAXB binds the fields.
@XmlSchema(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package be.fgov.ehealth.standards.kmehr.schema.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
