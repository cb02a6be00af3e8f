// Stand-in for the KMEHR schema types (mycarenet family): JAXB binds their fields (Joda dates through Adapter1), elements in the KMEHR namespace.
@XmlSchema(namespace = "http://www.ehealth.fgov.be/standards/kmehr/schema/v1", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(value = Adapter1.class, type = DateTime.class)
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;
import org.w3._2001.xmlschema.Adapter1;
