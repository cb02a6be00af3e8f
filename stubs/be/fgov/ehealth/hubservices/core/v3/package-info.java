// Stand-in for the eHealth hub services core schema (v3) package: its XML namespace.
@XmlSchema(namespace = "http://www.ehealth.fgov.be/hubservices/core/v3", elementFormDefault = XmlNsForm.QUALIFIED)
package be.fgov.ehealth.hubservices.core.v3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
