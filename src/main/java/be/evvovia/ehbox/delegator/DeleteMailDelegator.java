package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.MailService;
import be.evvovia.utils.unification.Delegator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class DeleteMailDelegator extends Delegator<String, Void> {

	private final MailService mailService;

	@Inject
	public DeleteMailDelegator(MailService mailService) {
		this.mailService = mailService;
	}

	@Override
	public Void delegate(String mailId) {
		mailService.delete(mailId);
		return null;
	}
}
