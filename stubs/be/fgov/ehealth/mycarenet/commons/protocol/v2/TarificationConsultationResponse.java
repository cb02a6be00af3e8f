// Stand-in for the MyCareNet tarification consultation answer.
package be.fgov.ehealth.mycarenet.commons.protocol.v2;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TarificationConsultationResponse")
public class TarificationConsultationResponse extends SendResponseType {
}
