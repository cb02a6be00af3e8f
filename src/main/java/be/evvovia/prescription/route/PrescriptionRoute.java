/*
 * Exposes prescription operations over REST and wires each one to a Camel route. POST
 * /prescriptions goes straight to the create handler. The get, delete, find-by-patient and
 * notification routes first enrich the exchange through an authentication sub-route, whose result
 * EnrichWithToken merges back, and then run their processor. Path parameters such as
 * prescriptionId and niss reach the processors as headers.
 */
package be.evvovia.prescription.route;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.mapper.EhealthRequestMapper;
import be.evvovia.prescription.enricher.EnrichWithToken;
import be.evvovia.prescription.javalin.CreatePrescriptionHandler;
import be.evvovia.prescription.model.impl.NotificationImpl;
import be.evvovia.prescription.model.impl.PrescriptionRequestImpl;
import be.evvovia.prescription.processor.KmehrMessageCreator;
import be.evvovia.prescription.processor.NotificationCreator;
import be.evvovia.prescription.processor.PrescriptionDeleter;
import be.evvovia.prescription.processor.PrescriptionFinder;
import be.evvovia.prescription.processor.PrescriptionReceiver;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class PrescriptionRoute extends RouteBuilder {
	private static final Logger LOGGER = LoggerFactory.getLogger(PrescriptionRoute.class);

	private final PrescriptionReceiver prescriptionReceiver;
	private final PrescriptionDeleter prescriptionDeleter;
	private final NotificationCreator notificationCreator;
	private final PrescriptionFinder prescriptionFinder;
	private final AuthenticationDelegator authenticationDelegator;
	/**
	 * This handler is built here rather than injected, and the constructor's logger and
	 * kmehrMessageCreator serve only this handler.
	 */
	private final CreatePrescriptionHandler createPrescriptionHandler;
	/**
	 * One instance is shared by all four enriching routes.
	 */
	private final EnrichWithToken enrichWithToken;
	private final EhealthRequestMapper ehealthRequestMapper;

	@Inject
	public PrescriptionRoute(PrescriptionReceiver prescriptionReceiver, PrescriptionDeleter prescriptionDeleter,
			NotificationCreator notificationCreator, PrescriptionFinder prescriptionFinder,
			AuthenticationDelegator authenticationDelegator, be.evvovia.prescription.javalin.Logger logger, KmehrMessageCreator kmehrMessageCreator, EhealthRequestMapper ehealthRequestMapper) {
		this.prescriptionReceiver = prescriptionReceiver;
		this.prescriptionDeleter = prescriptionDeleter;
		this.notificationCreator = notificationCreator;
		this.prescriptionFinder = prescriptionFinder;
		this.authenticationDelegator = authenticationDelegator;
		this.createPrescriptionHandler = new CreatePrescriptionHandler(logger, authenticationDelegator, kmehrMessageCreator);
		this.ehealthRequestMapper = ehealthRequestMapper;
		this.enrichWithToken = new EnrichWithToken();
	}

	@Override
	public void configure() throws Exception {
	
        // Every operation is bound to GET or POST, delete included. The JSON body of the create
        // POST is bound to PrescriptionRequestImpl.
        rest("/prescriptions")
	        .produces("text/plain")
	        .consumes("application/json")
	        	.post().type(PrescriptionRequestImpl.class).to("direct:createPrescription")
	        	.get("/{prescriptionId}").to("direct:getPrescription")
	        	.get("/{prescriptionId}/delete").to("direct:deletePrescription")
	        	.get("/patients/{niss}").to("direct:getPrescriptionByNiss");
        
        rest("/prescriptions/{prescriptionId}/notifications")
	        .produces("text/plain")
	        .consumes("application/json")
	        	.post().type(NotificationImpl.class).to("direct:createNotification");

		// The handler sees a JSON content type. After it, the header is switched to text/plain,
		// the type the REST endpoints produce.
		from("direct:createPrescription").routeId("createPrescriptionId").setHeader(Exchange.CONTENT_TYPE, constant("application/json"))
				.log(LoggingLevel.TRACE, LOGGER, "createPrescription ${headers} - ${body}")
				.process(createPrescriptionHandler)
				.setHeader(Exchange.CONTENT_TYPE, constant("text/plain"));
		
		// This runs on the copy of the exchange that enrich sends, so replacing the body here does
		// not touch the calling route's body.
		from("direct:authenticationDelegator_prescription").process(new Processor() {
			@Override
			public void process(Exchange exchange) throws Exception {
				// A PrescriptionRequestImpl body is passed to the delegator as it is. Any other
				// body, including none, is replaced by a request mapped from the headers.
				if (!(exchange.getIn().getBody() instanceof PrescriptionRequestImpl)) {
					exchange.getIn().setBody(ehealthRequestMapper.map(exchange.getIn().getHeaders()));
				}
			}
		}).process(authenticationDelegator);

		// Enrich runs before the processor, so whatever EnrichWithToken merges is in place when
		// the processor calls the prescriber module.
		from("direct:getPrescription")
			.log(LoggingLevel.TRACE, LOGGER, "getPrescription ${headers} - ${body}")
			.enrich("direct:authenticationDelegator_prescription", enrichWithToken)
			.process(prescriptionReceiver);

		// Only some routes set a routeId, and the others get ids assigned by Camel.
		from("direct:deletePrescription").routeId("DeletePrescriptionRoute")
			.log(LoggingLevel.TRACE, LOGGER, "deletePrescription ${headers} - ${body}")
			.enrich("direct:authenticationDelegator_prescription", enrichWithToken)
			.process(prescriptionDeleter);

		from("direct:createNotification")
			.log(LoggingLevel.TRACE, LOGGER, "createNotification ${headers} - ${body}")
			.enrich("direct:authenticationDelegator_prescription", enrichWithToken)
			.process(notificationCreator);

		from("direct:getPrescriptionByNiss").routeId("FindPrescriptionsForNissRoute")
			.log(LoggingLevel.TRACE, LOGGER, "find-by-niss ${headers} - ${body}")
			.enrich("direct:authenticationDelegator_prescription", enrichWithToken)
			.process(prescriptionFinder);
	}

}
