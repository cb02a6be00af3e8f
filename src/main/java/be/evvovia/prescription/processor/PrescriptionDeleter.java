/*
 * Revokes the prescription whose id is in the prescriptionId header, giving the reason header as
 * the revocation reason. It then clears the body so the call returns no content.
 */
package be.evvovia.prescription.processor;

import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4;
import be.evvovia.utils.IntegrationModuleContainer;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class PrescriptionDeleter implements Processor {
	
	private final IntegrationModuleContainer integrationModuleContainer;

	@Inject
	public PrescriptionDeleter(IntegrationModuleContainer integrationModuleContainer) {
		this.integrationModuleContainer = integrationModuleContainer;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		PrescriberIntegrationModuleV4 prescriberIntegrationModule = integrationModuleContainer.getPrescriberIntegrationModule();
		// Both headers are read as Strings, and a missing reason header is passed on as null.
		prescriberIntegrationModule.revokePrescription(exchange.getIn().getHeader("prescriptionId", String.class), exchange.getIn().getHeader("reason", String.class));
		exchange.getIn().setBody(null);
	}


}
