/*
 * Delegator that takes an ehBox message id and returns the list of history strings that
 * MailServiceImpl gives for it.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.utils.unification.Delegator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class GetMessageHistoryDelegator extends Delegator<String, List<String>> {

	private final MailServiceImpl mailService;

	@Inject
	public GetMessageHistoryDelegator(MailServiceImpl mailService) {
		this.mailService = mailService;
	}

	@Override
	public List<String> delegate(String mailId) {
		// The service's list is returned as is, with no copying or filtering.
		return mailService.getMessageHistory(mailId);
	}
}
