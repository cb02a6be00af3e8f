// Stand-in for the MyCareNet tarification consultation answer.
package be.fgov.ehealth.mycarenet.commons.protocol.v2;

public class TarificationConsultationResponse extends SendResponseType {
}
