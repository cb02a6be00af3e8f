/*
 * Sends a notification about an existing prescription. The request body is read as a
 * NotificationImpl, and the prescription named by the prescriptionId header is fetched. Its UTF-8
 * content is converted into a Kmehrmessage through the exchange's body conversion and wrapped with
 * the text in a Notification. That Notification is converted back to a String and sent with the
 * patient and prescriber ids, and the body is then cleared.
 */
package be.evvovia.prescription.processor;

import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4;
import be.evvovia.prescription.model.impl.NotificationImpl;
import be.evvovia.utils.IntegrationModuleContainer;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.recipe.services.Notification;
import be.recipe.services.prescriber.GetPrescriptionForPrescriberResult;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class NotificationCreator implements Processor {
	
	
	private final IntegrationModuleContainer integrationModuleContainer;

	@Inject
	public NotificationCreator(IntegrationModuleContainer integrationModuleContainer) {
		this.integrationModuleContainer = integrationModuleContainer;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		PrescriberIntegrationModuleV4 prescriberIntegrationModule = integrationModuleContainer.getPrescriberIntegrationModule();
		
		NotificationImpl n = exchange.getIn().getBody(NotificationImpl.class);
		Notification notification = new Notification();
		GetPrescriptionForPrescriberResult prescription = prescriberIntegrationModule.getPrescription(exchange.getIn().getHeader("prescriptionId", String.class));
		
		notification.setText(n.getText());
		// Putting the prescription text in the body lets getBody(Kmehrmessage.class) on the next
		// line convert it through the exchange's type converters.
		exchange.getIn().setBody(new String(prescription.getPrescription(), StandardCharsets.UTF_8), String.class);
		notification.setKmehrmessage(exchange.getIn().getBody(Kmehrmessage.class));
		exchange.getIn().setBody(notification, Notification.class);
		// The same conversion runs the other way: the Notification body just set is turned into
		// its String form for sending.
		String s = exchange.getIn().getBody(String.class);
		prescriberIntegrationModule.sendNotification(s.getBytes(StandardCharsets.UTF_8), n.getNiss(), n.getpNihii());
		
		// Clearing the body leaves the response with no content.
		exchange.getIn().setBody(null);

	}
	
	

}
