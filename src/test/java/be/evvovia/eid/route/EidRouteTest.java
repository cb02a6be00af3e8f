/*
 * Starts a Camel context holding EidRoute built with the version string "garbage" and a delegator
 * with null parts. It checks that direct:version answers "undefined".
 */
package be.evvovia.eid.route;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.eid.delegator.EidDelegator;

import org.apache.camel.impl.DefaultCamelContext;
import org.junit.jupiter.api.Test;

class EidRouteTest {

    @Test
    void versionThatCannotBeParsedIsUndefined() throws Exception {
        // try-with-resources stops the context even when the assertion fails.
        try (DefaultCamelContext context = new DefaultCamelContext()) {
            context.getRestConfiguration().setHost("localhost");
            context.addRoutes(new EidRoute(null, "garbage", new EidDelegator(null, null)));
            context.start();
            assertEquals("undefined", context.createProducerTemplate().requestBody("direct:version", null, String.class));
        }
    }
}
