package be.evvovia.prescription.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BarCodeCreatorTest {

    @Test
    void imageInBarcodeDirReadsBackAsTheRid(@TempDir Path dir) throws Exception {
        BarCodeCreator creator = new BarCodeCreator(Configuration.newBuilder().barcodeDir(dir.toString()).build());
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setHeader("prescriptionId", "BEP0KDT9R6B4");

        creator.process(exchange);

        File image = new File(exchange.getIn().getBody(String.class));
        assertEquals(dir.toFile(), image.getParentFile());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(ImageIO.read(image))));
        assertEquals("BEP0KDT9R6B4", new MultiFormatReader().decode(bitmap).getText());

        exchange.getIn().setHeader("prescriptionId", "../BEP0KDT9R6B4");
        assertThrows(EvvoviaException.class, () -> creator.process(exchange));
    }
}
