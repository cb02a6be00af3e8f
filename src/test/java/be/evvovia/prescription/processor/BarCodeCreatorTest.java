/*
 * Checks that BarCodeCreator, configured with a temporary barcode folder, throws EvvoviaException
 * for the prescriptionId header "../BEP1A", which names a place one level above that folder.
 */
package be.evvovia.prescription.processor;

import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;

import java.nio.file.Path;

import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BarCodeCreatorTest {

    @Test
    void ridOutsideTheBarcodeDirIsRefused(@TempDir Path dir) {
        BarCodeCreator creator = new BarCodeCreator(Configuration.newBuilder().barcodeDir(dir.toString()).build());
        var exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setHeader("prescriptionId", "../BEP1A");

        assertThrows(EvvoviaException.class, () -> creator.process(exchange));
    }
}
