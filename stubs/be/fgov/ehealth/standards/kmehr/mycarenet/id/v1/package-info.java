// Stand-in for the KMEHR schema types (mycarenet family): JAXB binds their fields.
@XmlAccessorType(XmlAccessType.FIELD)
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
