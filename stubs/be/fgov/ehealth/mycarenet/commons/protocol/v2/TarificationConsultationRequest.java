// Stand-in for the MyCareNet tarification consultation request.
package be.fgov.ehealth.mycarenet.commons.protocol.v2;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TarificationConsultationRequest")
public class TarificationConsultationRequest extends SendRequestType {
}
