/*
 * Delegator that sends one Mail through MailServiceImpl and returns the service's string results
 * as a single string.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.utils.unification.Delegator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class SendNewMailDelegator extends Delegator<Mail, String> {

	private final MailServiceImpl mailService;

	@Inject
	public SendNewMailDelegator(MailServiceImpl mailService) {
		this.mailService = mailService;
	}

	@Override
	public String delegate(Mail mail) {
		// The results are joined with ";", so results a and b give "a;b", and an empty result
		// gives "".
		return String.join(";", mailService.send(mail));
	}
}
