/*
 * Delegator that deletes one ehBox message, given its id, through MailServiceImpl and returns no
 * value.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.utils.unification.Delegator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class DeleteMailDelegator extends Delegator<String, Void> {

	private final MailServiceImpl mailService;

	@Inject
	public DeleteMailDelegator(MailServiceImpl mailService) {
		this.mailService = mailService;
	}

	@Override
	public Void delegate(String mailId) {
		mailService.delete(mailId);
		// A Void result must still return something, and null is its only possible value.
		return null;
	}
}
