/*
 * Camel processor that turns the prescriptionId header into a 400 by 100 pixel Code 128 barcode
 * PNG in the configured directory, then replaces the body with the image's absolute path.
 */
package be.evvovia.prescription.processor;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.oned.Code128Writer;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class BarCodeCreator implements Processor {

	private final File barcodeDir;

	@Inject
	public BarCodeCreator(Configuration configuration) {
		this.barcodeDir = new File(configuration.getBarcodeDir());
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		String rid = exchange.getIn().getHeader("prescriptionId", String.class);
		// Only ASCII letters and digits pass, so the id cannot put path separators into the file
		// name; a null or empty id raises a bad-request error.
		if (rid == null || !rid.matches("[A-Za-z0-9]+")) {
			throw new EvvoviaException(EvvoviaConstants.BAD_REQUEST, "Invalid prescription id " + rid);
		}
		barcodeDir.mkdirs();
		File image = new File(barcodeDir, rid + ".png");
		MatrixToImageWriter.writeToPath(new Code128Writer().encode(rid, BarcodeFormat.CODE_128, 400, 100), "png", image.toPath());
		exchange.getIn().setBody(image.getAbsolutePath());
	}
}
