/*
 * Delegator that returns the new ehBox mails reported by MailServiceImpl.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.utils.unification.Delegator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class GetNewMailDelegator extends Delegator<String, List<Mail>> {

	private final MailServiceImpl mailService;

	@Inject
	public GetNewMailDelegator(MailServiceImpl mailService) {
		this.mailService = mailService;
	}

	@Override
	public List<Mail> delegate(String input) {
		return mailService.getNewMails();
	}
}
