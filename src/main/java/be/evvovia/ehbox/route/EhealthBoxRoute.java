/*
 * Exposes the mailbox operations as REST calls under /ehbox and sends each one to a direct route.
 * Every direct route first passes through signedIn, which runs the authentication route. It then
 * calls a delegator and, for the read operations, a processor that turns the delegator's result
 * into text. Any exception ends the exchange with its message as the response body.
 */
package be.evvovia.ehbox.route;

import be.evvovia.ehbox.delegator.DeleteMailDelegator;
import be.evvovia.ehbox.delegator.GetAckDelegator;
import be.evvovia.ehbox.delegator.GetAllNewMailDelegator;
import be.evvovia.ehbox.delegator.GetMessageHistoryDelegator;
import be.evvovia.ehbox.delegator.GetNewMailDelegator;
import be.evvovia.ehbox.delegator.SendNewMailDelegator;
import be.evvovia.ehbox.model.impl.MailImpl;
import be.evvovia.ehbox.processor.AcknowledgeToStringProcessor;
import be.evvovia.ehbox.processor.MailResumeToCsvProcessor;
import be.evvovia.ehbox.processor.MailsToCsvProcessor;
import be.evvovia.ehbox.processor.MessageHistoryToStringProcessor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.builder.AggregationStrategies;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.RouteDefinition;

@Named
@Singleton
public class EhealthBoxRoute extends RouteBuilder {

	private final SendNewMailDelegator sendNewMailDelegator;
	private final GetAllNewMailDelegator getAllNewMailDelegator;
	private final MailResumeToCsvProcessor mailResumeToCsvProcessor;
	private final GetMessageHistoryDelegator getMessageHistoryDelegator;
	private final MessageHistoryToStringProcessor messageHistoryToStringProcessor;
	private final GetAckDelegator getAckDelegator;
	private final AcknowledgeToStringProcessor acknowledgeToStringProcessor;
	private final GetNewMailDelegator getNewMailDelegator;
	private final MailsToCsvProcessor mailsToCsvProcessor;
	private final DeleteMailDelegator deleteMailDelegator;

	@Inject
	public EhealthBoxRoute(SendNewMailDelegator sendNewMailDelegator, GetAllNewMailDelegator getAllNewMailDelegator,
			MailResumeToCsvProcessor mailResumeToCsvProcessor, GetMessageHistoryDelegator getMessageHistoryDelegator,
			MessageHistoryToStringProcessor messageHistoryToStringProcessor, GetAckDelegator getAckDelegator,
			AcknowledgeToStringProcessor acknowledgeToStringProcessor, GetNewMailDelegator getNewMailDelegator,
			MailsToCsvProcessor mailsToCsvProcessor, DeleteMailDelegator deleteMailDelegator) {
		this.sendNewMailDelegator = sendNewMailDelegator;
		this.getAllNewMailDelegator = getAllNewMailDelegator;
		this.mailResumeToCsvProcessor = mailResumeToCsvProcessor;
		this.getMessageHistoryDelegator = getMessageHistoryDelegator;
		this.messageHistoryToStringProcessor = messageHistoryToStringProcessor;
		this.getAckDelegator = getAckDelegator;
		this.acknowledgeToStringProcessor = acknowledgeToStringProcessor;
		this.getNewMailDelegator = getNewMailDelegator;
		this.mailsToCsvProcessor = mailsToCsvProcessor;
		this.deleteMailDelegator = deleteMailDelegator;
	}

	@Override
	public void configure() throws Exception {
		// Every exception is marked handled and the body is replaced by its message, so callers
		// receive error text instead of a failed exchange.
		onException(Exception.class)
				.handled(true)
				.transform(simple("${exception.message}"));

		// The {mailId} path parameter arrives as a header of the same name, which the per-mail
		// routes below copy into the body. Deletion is reached by GET.
		rest("/ehbox")
				.produces("text/plain")
				.post().type(MailImpl.class).to("direct:sendMail")
				.get("/new").to("direct:getAllNewMail")
				.get("/new/full").to("direct:getNewMail")
				.get("/{mailId}/history").to("direct:getMessageHistory")
				.get("/{mailId}/acknowledgements").to("direct:getAck")
				.get("/{mailId}/delete").to("direct:deleteMail");

		// Sending has no formatting step, so the response is whatever body the delegator leaves.
		signedIn("direct:sendMail").process(sendNewMailDelegator);
		// The summary list and the full list use different CSV processors, and the full one adds
		// body, metadata and attachments for each mail.
		signedIn("direct:getAllNewMail").process(getAllNewMailDelegator).process(mailResumeToCsvProcessor);
		signedIn("direct:getNewMail").process(getNewMailDelegator).process(mailsToCsvProcessor);
		// setBody copies the mailId header into the body before the delegator runs, so the
		// delegator receives the id as the message body.
		signedIn("direct:getMessageHistory").setBody(header("mailId")).process(getMessageHistoryDelegator).process(messageHistoryToStringProcessor);
		signedIn("direct:getAck").setBody(header("mailId")).process(getAckDelegator).process(acknowledgeToStringProcessor);
		signedIn("direct:deleteMail").setBody(header("mailId")).process(deleteMailDelegator);
	}

	/**
	 * Starts a route at the endpoint, drops the Content-Type header and then calls
	 * direct:AuthenticationDelegator. useOriginal keeps the exchange as it was before enrichment,
	 * so the authentication route's body and headers are discarded.
	 */
	private RouteDefinition signedIn(String endpoint) {
		return from(endpoint).removeHeader(Exchange.CONTENT_TYPE).enrich("direct:AuthenticationDelegator", AggregationStrategies.useOriginal());
	}
}
