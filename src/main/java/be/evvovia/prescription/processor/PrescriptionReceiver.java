/*
 * Fetches the prescription named by the prescriptionId header from the prescriber module. Its
 * content, decoded as UTF-8, becomes the response body.
 */
package be.evvovia.prescription.processor;

import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4;
import be.evvovia.utils.IntegrationModuleContainer;
import be.recipe.services.prescriber.GetPrescriptionForPrescriberResult;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class PrescriptionReceiver implements Processor {
	
	private final IntegrationModuleContainer integrationModuleContainer;

	@Inject
	public PrescriptionReceiver(IntegrationModuleContainer integrationModuleContainer) {
		this.integrationModuleContainer = integrationModuleContainer;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		PrescriberIntegrationModuleV4 prescriberIntegrationModule = integrationModuleContainer.getPrescriberIntegrationModule();
		GetPrescriptionForPrescriberResult prescription = prescriberIntegrationModule.getPrescription(exchange.getIn().getHeader("prescriptionId", String.class));
		// Decoding is fixed to UTF-8 rather than the platform charset, so the text does not depend
		// on the JVM's default encoding.
		exchange.getIn().setBody(new String(prescription.getPrescription(), StandardCharsets.UTF_8));
	}
}
