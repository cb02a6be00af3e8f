/*
 * Defines two Camel REST endpoints that return plain text. GET /eid reads the card through
 * EidDelegator, and GET /version returns a build timestamp. The timestamp is computed once in the
 * constructor from the injected version.env string.
 */
package be.evvovia.eid.route;

import be.evvovia.eid.delegator.EidDelegator;
import be.evvovia.eid.processor.EidReaderProcessor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.builder.RouteBuilder;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class EidRoute extends RouteBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(EidRoute.class);

    private final EidReaderProcessor eidReaderProcessor;
    private final String version;
    private final EidDelegator eidDelegator;

    @Inject
    public EidRoute(
            final EidReaderProcessor eidReaderProcessor,
            @Named("version.env") final String version,
            final EidDelegator eidDelegator
    ) {

        this.eidReaderProcessor = eidReaderProcessor;
        this.eidDelegator = eidDelegator;

        String v;
        try {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // The input must match yyyy-MM-dd'T'HH:mm:ss'Z' and is reprinted as fourteen digits in
            // yyyyMMddHHmmss form. The trailing Z is matched only as a literal, not as a zone. Any
            // parse failure falls back to "undefined".
            final DateTime dateTime = dateTimeFormatter.parseDateTime(version);
            v = DateTimeFormat.forPattern("yyyyMMddHHmmss").print(dateTime);
        } catch (Exception e) {
            LOGGER.warn("Cannot parse date " + version + " ", e);
            v = "undefined";
        }
        this.version = v;
    }

    @Override
    public void configure() throws Exception {
// path to Rest service
        rest("/eid")
                .produces("text/plain")
                .get()
                .to("direct:readeid");
        rest("/version")
                .produces("text/plain")
                .get()
                .to("direct:version");
        // The version string is fixed at construction, so every request returns the same value.
        from("direct:version")
                .transform(constant(version));
        // Card reading is handed to EidDelegator as this route's processor.
        from("direct:readeid")
                .process(eidDelegator);
    }
}
