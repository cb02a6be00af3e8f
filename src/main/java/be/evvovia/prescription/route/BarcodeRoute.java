/*
 * Exposes GET /barcode/{prescriptionId} as plain text and forwards it to direct:createBarcode,
 * where BarCodeCreator processes the exchange. Camel's REST DSL passes the path value on as the
 * prescriptionId header.
 */
package be.evvovia.prescription.route;

import be.evvovia.prescription.processor.BarCodeCreator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.builder.RouteBuilder;

@Named
@Singleton
public class BarcodeRoute extends RouteBuilder {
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

		from("direct:createBarcode").routeId("CreateBarcodeRoute").process(barCodeCreator);
	}
}
