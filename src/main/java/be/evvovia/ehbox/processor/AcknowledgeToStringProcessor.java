/*
 * Camel processor that replaces a body holding a List of AcknowledgmentType with text. Each
 * acknowledgment becomes one line of recipient id, recipient quality and the published, received
 * and read timestamps, joined by ";", and lines are separated by CRLF.
 */
package be.evvovia.ehbox.processor;

import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;

import java.util.List;
import java.util.StringJoiner;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.joda.time.DateTime;

@Named
@Singleton
public class AcknowledgeToStringProcessor implements Processor {

	@Inject
	public AcknowledgeToStringProcessor() {
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		StringJoiner lines = new StringJoiner("\r\n");
		for (Object row : exchange.getIn().getBody(List.class)) {
			// An element that is not an AcknowledgmentType makes this cast throw
			// ClassCastException.
			AcknowledgmentType acknowledgment = (AcknowledgmentType) row;
			// Values are written without quoting, so a ";" inside an id or quality shifts the
			// later columns.
			lines.add(String.join(";", acknowledgment.getRecipient().getId(), acknowledgment.getRecipient().getQuality(),
					format(acknowledgment.getPublished()), format(acknowledgment.getReceived()), format(acknowledgment.getRead())));
		}
		exchange.getIn().setBody(lines.toString());
	}

	private static String format(DateTime date) {
		// A null timestamp becomes an empty cell, so every line keeps five columns; for example, a
		// message that has only been published gives "id;quality;<published>;;".
		return date == null ? "" : date.toString("yyyy-MM-dd HH:mm:ss");
	}
}
