/*
 * Replaces a list body in the Camel exchange with a single string.
 */
package be.evvovia.ehbox.processor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class MessageHistoryToStringProcessor implements Processor {

	@Inject
	public MessageHistoryToStringProcessor() {
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		// The list items are joined with semicolons, so ["a","b"] becomes "a;b" and an empty list
		// becomes an empty string.
		exchange.getIn().setBody(String.join(";", exchange.getIn().getBody(List.class)));
	}
}
