/*
 * Replaces an AssurabilityResponse body with plain text for the caller.
 */
package be.evvovia.assurability.processor;

import be.evvovia.assurability.model.AssurabilityResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class ResponseProcessor implements Processor {

    @Override
    public void process(Exchange exchange) {
        AssurabilityResponse response = exchange.getIn().getBody(AssurabilityResponse.class);
        // A non-null error wins. Otherwise each line gets CRLF appended, so ["A","B"] becomes
        // "A\r\nB\r\n" and an empty list gives "".
        exchange.getIn().setBody(response.getError() != null ? response.getError()
                : response.getInsurabilities().stream().map(line -> line + "\r\n").reduce("", String::concat));
    }
}
