package be.evvovia.prescription.route;

import be.evvovia.prescription.processor.BarCodeCreator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.LoggingLevel;
import org.apache.camel.builder.RouteBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class BarcodeRoute extends RouteBuilder {
	private static final Logger LOGGER = LoggerFactory.getLogger(BarcodeRoute.class);

	private final BarCodeCreator barCodeCreator;

	@Inject
	public BarcodeRoute(BarCodeCreator barCodeCreator) {
		this.barCodeCreator = barCodeCreator;
	}

	@Override
	public void configure() throws Exception {
		rest("/barcode")
			.produces("text/plain")
				.get("/{prescriptionId}").to("direct:createBarcode");

		from("direct:createBarcode").routeId("CreateBarcodeRoute")
			.log(LoggingLevel.TRACE, LOGGER, "createBarcode ${headers}")
			.process(barCodeCreator);
	}
}
