package be.evvovia.prescription.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.dagger.Configuration;
import be.evvovia.utils.IntegrationModuleContainer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrescriptionFeedbackTest {

    @Test
    void linesGiveRidSenderDateAndTheFeedbackText(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("feedback.txt"), "BEP1;111;2024-03-01 10:15:00;<f><text>A; b</text></f>\nBEP2;222;2024-03-02 08:00:00;<f/>");
        PrescriptionFeedback feedback = new PrescriptionFeedback(new IntegrationModuleContainer(Configuration.newBuilder().configDir("target/test-config").build()));
        var exchange = new DefaultExchange(new DefaultCamelContext());

        System.setProperty("recipe.feedback.file", file.toString());
        feedback.process(exchange);
        System.clearProperty("recipe.feedback.file");

        assertEquals("BEP1;111;2024-03-01 10:15:00;A; b\r\nBEP2;222;2024-03-02 08:00:00;\r\n", exchange.getIn().getBody());
    }
}
