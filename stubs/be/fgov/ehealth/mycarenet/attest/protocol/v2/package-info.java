// Stand-in for the MyCareNet attest protocol v2 schema package: its XML namespace; JAXB binds the fields.
@XmlSchema(namespace = "urn:be:fgov:ehealth:mycarenet:attest:protocol:v2", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package be.fgov.ehealth.mycarenet.attest.protocol.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
