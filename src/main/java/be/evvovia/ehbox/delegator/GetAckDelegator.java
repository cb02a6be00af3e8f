/*
 * Delegator that takes an ehBox message id and returns that message's acknowledgments from
 * MailServiceImpl unchanged. AcknowledgeToStringProcessor takes a list of this type as its body
 * and renders it as text lines.
 */
package be.evvovia.ehbox.delegator;

import be.evvovia.ehbox.service.impl.MailServiceImpl;
import be.evvovia.utils.unification.Delegator;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class GetAckDelegator extends Delegator<String, List<AcknowledgmentType>> {

	private final MailServiceImpl mailService;

	@Inject
	public GetAckDelegator(MailServiceImpl mailService) {
		this.mailService = mailService;
	}

	@Override
	public List<AcknowledgmentType> delegate(String mailId) {
		// Any exception from the service propagates to the caller unchanged.
		return mailService.getAcknowledgments(mailId);
	}
}
