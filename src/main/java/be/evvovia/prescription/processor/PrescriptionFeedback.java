/*
 * Lists feedback items from the prescriber module and renders them as text, one CRLF-ended line
 * per item in the form rid;sentBy;sent date;text. The text part is the content of a text element
 * taken from each item's UTF-8 content. An empty list gives an empty body.
 */
package be.evvovia.prescription.processor;

import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4;
import be.evvovia.utils.IntegrationModuleContainer;
import be.recipe.services.prescriber.ListFeedbackItem;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class PrescriptionFeedback implements Processor {
	
	private final IntegrationModuleContainer integrationModuleContainer;

	@Inject
	public PrescriptionFeedback(IntegrationModuleContainer integrationModuleContainer) {
		this.integrationModuleContainer = integrationModuleContainer;
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		PrescriberIntegrationModuleV4 prescriberIntegrationModule = integrationModuleContainer.getPrescriberIntegrationModule();
		
		// A new formatter is made on every call because SimpleDateFormat is not thread-safe and
		// this processor is a singleton.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		List<ListFeedbackItem> listFeedbackItemList = prescriberIntegrationModule.listFeedback(true);
		String s = "";
		for (ListFeedbackItem feedbackItem : listFeedbackItemList) {
			String se = new String(feedbackItem.getContent(), Charset.forName("UTF-8"));
			// Line breaks are stripped because the pattern's dots do not match them. Without this,
			// any multi-line content would fail to match and yield "".
			se = getTagContent("text", se.replaceAll("\r", "").replaceAll("\n", ""));
			s += feedbackItem.getRid() + ";" + feedbackItem.getSentBy() + ";" + simpleDateFormat.format(feedbackItem.getSentDate().getTime()) + ";" + se + "\r\n";
		}
		exchange.getIn().setBody(s);
	}
	
	private String getTagContent(String tag, String xml) {

		// For "<x><text>hi</text></x>" this returns "hi". An empty element, a tag with attributes,
		// or no tag at all gives "".
		Pattern p = Pattern.compile(".*<" + tag + ">(.+)</" + tag + ">.*");
		Matcher m = p.matcher(xml);
		if (m.matches()) {
			return m.group(1);
		}
		return "";
	}
	


	
}
