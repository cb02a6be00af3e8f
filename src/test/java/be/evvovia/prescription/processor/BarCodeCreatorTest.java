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

import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BarCodeCreatorTest {

    @Test
    void imageInBarcodeDirReadsBackAsTheRid(@TempDir Path dir) throws Exception {
        BarCodeCreator creator = new BarCodeCreator(Configuration.newBuilder().barcodeDir(dir.toString()).build());
        var exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setHeader("prescriptionId", "BEP1A");

        creator.process(exchange);

        File image = new File(exchange.getIn().getBody(String.class));
        assertEquals(dir.toFile(), image.getParentFile());
        assertEquals("BEP1A", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(ImageIO.read(image))))).getText());

        exchange.getIn().setHeader("prescriptionId", "../BEP1A");
        assertThrows(EvvoviaException.class, () -> creator.process(exchange));
    }
}
