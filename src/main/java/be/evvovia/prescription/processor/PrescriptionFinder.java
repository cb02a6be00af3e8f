/*
 * Lists the open prescription ids for the patient in the niss header and returns them as one
 * ";"-separated string.
 */
package be.evvovia.prescription.processor;

import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4;
import be.evvovia.utils.IntegrationModuleContainer;
import be.recipe.services.prescriber.ListOpenRidsParam;
import be.recipe.services.prescriber.ListOpenRidsResult;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class PrescriptionFinder implements Processor {
	
	
	private final IntegrationModuleContainer integrationModuleContainer;

	@Inject
	public PrescriptionFinder(IntegrationModuleContainer integrationModuleContainer) {
		this.integrationModuleContainer = integrationModuleContainer;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		PrescriberIntegrationModuleV4 prescriberIntegrationModule = integrationModuleContainer.getPrescriberIntegrationModule();
		
		ListOpenRidsParam listOpenRidsParam = new ListOpenRidsParam();
		// A missing niss header is passed as a null patient id.
		listOpenRidsParam.setPatientId(exchange.getIn().getHeader("niss", String.class));
		ListOpenRidsResult listOpenPrescription = prescriberIntegrationModule.getData(listOpenRidsParam);
		String s = "";
		
		// On a null result the body is left as it was, not set to "".
		if (listOpenPrescription == null) {
			return;
		}
		
		for (String pres : listOpenPrescription.getPrescriptions()) {
			s += pres + ";";
		}
		
		// Drops the trailing separator: ["A","B"] builds "A;B;" and becomes "A;B". An empty list
		// leaves "".
		if (!s.isEmpty()) {
			s = s.substring(0, s.length() - 1);
		}
		
		exchange.getIn().setBody(s);
	}
	


}
