/*
 * Camel processor that turns a body holding a List of Mail into CSV text. It writes one
 * CRLF-separated row per mail, with cells separated by ";" and the columns taken from fields in
 * order. Each cell is quoted only when it must be.
 */
package be.evvovia.ehbox.processor;

import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.model.Sender;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
@Singleton
public class MailResumeToCsvProcessor implements Processor {

	@Inject
	public MailResumeToCsvProcessor() {
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		StringJoiner csv = new StringJoiner("\r\n");
		for (Object mail : exchange.getIn().getBody(List.class)) {
			StringJoiner line = new StringJoiner(";");
			for (Object field : fields((Mail) mail)) {
				// A null field becomes an empty cell, and booleans print as true or false.
				String value = field == null ? "" : field.toString();
				// A value that contains ";", a double quote, CR or LF is wrapped in quotes, with
				// each inner quote doubled: a;"b" becomes "a;""b""". The (?s) flag lets the match
				// see past line breaks.
				line.add(value.matches("(?s).*[;\"\r\n].*") ? '"' + value.replace("\"", "\"\"") + '"' : value);
			}
			csv.add(line.toString());
		}
		exchange.getIn().setBody(csv.toString());
	}

	/**
	 * Returns a mutable ArrayList of eleven values: mail id, sender id, type, quality, last name,
	 * first name, formatted reception date, subject, content, important and encrypted. An
	 * overriding method can therefore add columns to the super result.
	 */
	protected List<Object> fields(Mail mail) {
		Sender sender = mail.getSender();
		// A null sender or a null reception date throws here, and the whole conversion fails.
		return new ArrayList<>(Arrays.asList(mail.getId(), sender.getId(), sender.getType(), sender.getQuality(), sender.getLastName(),
				sender.getFirstName(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mail.getReceptionDate()),
				mail.getSubject(), mail.getContent(), mail.isImportant(), mail.isEncrypted()));
	}
}
