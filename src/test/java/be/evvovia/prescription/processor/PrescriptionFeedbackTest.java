package be.evvovia.prescription.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.dagger.Configuration;
import be.evvovia.utils.IntegrationModuleContainer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrescriptionFeedbackTest {

    @Test
    void linesGiveRidSenderDateAndTheFeedbackText(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("feedback.txt"),
                "BEP1;11111111111;2024-03-01 10:15:00;<feedback><text>Plus en stock; rappelez</text></feedback>\n"
                        + "BEP2;22222222222;2024-03-02 08:00:00;<feedback><date>2024</date></feedback>\n");
        Configuration configuration = Configuration.newBuilder().configDir("target/test-config").ehealthEnv("ACC").checkTime(false).build();
        PrescriptionFeedback feedback = new PrescriptionFeedback(new IntegrationModuleContainer(configuration));
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());

        System.setProperty("recipe.feedback.file", file.toString());
        try {
            feedback.process(exchange);
        } finally {
            System.clearProperty("recipe.feedback.file");
        }

        assertEquals("BEP1;11111111111;2024-03-01 10:15:00;Plus en stock; rappelez\r\n"
                + "BEP2;22222222222;2024-03-02 08:00:00;\r\n", exchange.getIn().getBody());
    }
}
