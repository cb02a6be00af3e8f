package be.evvovia.eid.route;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.eid.delegator.EidDelegator;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;

import org.apache.camel.impl.DefaultCamelContext;
import org.junit.jupiter.api.Test;

class EidRouteTest {

    @Test
    void versionThatCannotBeParsedIsUndefined() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (DefaultCamelContext context = new DefaultCamelContext()) {
            context.getRestConfiguration().setComponent("jetty");
            context.getRestConfiguration().setHost("localhost");
            context.getRestConfiguration().setPort(port);
            context.addRoutes(new EidRoute(null, "garbage", new EidDelegator(null, null)));
            context.start();
            try (InputStream in = new URL("http://localhost:" + port + "/version").openStream()) {
                assertEquals("undefined", new String(in.readAllBytes(), UTF_8));
            }
        }
    }
}
