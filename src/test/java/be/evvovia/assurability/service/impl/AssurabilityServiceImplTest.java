/*
 * Runs the insurability service directly against genins.txt for a NISS that the file lacks, then
 * passes the result through ResponseProcessor on a bare Camel exchange. The expected body shows
 * that a missing patient becomes a NOT_FOUND row with its message instead of an exception.
 */
package be.evvovia.assurability.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.assurability.mapper.AssurabilityRequestToRequestParametersMapper;
import be.evvovia.assurability.mapper.AssurabilityResponseMapper;
import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.assurability.processor.ResponseProcessor;

import java.util.Date;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;

class AssurabilityServiceImplTest {

    @Test
    void unknownPatientGetsTheFault() {
        // Must be set before the service is called, because it names the data file the lookup
        // reads.
        System.setProperty("genins.data", "src/test/resources/genins.txt");
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setBody(new AssurabilityServiceImpl(new AssurabilityResponseMapper(), new AssurabilityRequestToRequestParametersMapper())
                .getAssurability(new AssurabilityRequest("85073003329", new Date())));
        new ResponseProcessor().process(exchange);
        assertEquals("NOT_FOUND;No insurability found for 85073003329", exchange.getIn().getBody(String.class));
    }
}
