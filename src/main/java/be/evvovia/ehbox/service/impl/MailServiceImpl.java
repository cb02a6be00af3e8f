/*
 * Runs mailbox operations against EhealthBoxServiceV3 and maps the answers to application types.
 * Each public method passes a lambda to call, which fetches the service and turns a
 * ConnectorException into an EvvoviaException with the technical error code. Lists built with
 * Stream.toList here are unmodifiable.
 */
package be.evvovia.ehbox.service.impl;

import be.evvovia.EvvoviaConstants;
import be.evvovia.ehbox.mapper.BoxInfoMapper;
import be.evvovia.ehbox.mapper.GetFullMessageResponseToMailMapper;
import be.evvovia.ehbox.mapper.MailToSendMessageRequestMapper;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.businessconnector.ehbox.v3.session.EhealthBoxServiceV3;
import be.ehealth.businessconnector.ehbox.v3.session.ServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class MailServiceImpl {

	/**
	 * A single service operation that may throw the connector's checked exception, so call can
	 * catch it in one place.
	 */
	private interface Call<T> {
		T on(EhealthBoxServiceV3 service) throws ConnectorException;
	}

	private final GetFullMessageResponseToMailMapper getFullMessageResponseToMailMapper;
	private final BoxInfoMapper boxInfoMapper;
	private final MailToSendMessageRequestMapper mailToSendMessageRequestMapper;

	@Inject
	public MailServiceImpl(GetFullMessageResponseToMailMapper getFullMessageResponseToMailMapper, BoxInfoMapper boxInfoMapper,
			MailToSendMessageRequestMapper mailToSendMessageRequestMapper) {
		this.getFullMessageResponseToMailMapper = getFullMessageResponseToMailMapper;
		this.boxInfoMapper = boxInfoMapper;
		this.mailToSendMessageRequestMapper = mailToSendMessageRequestMapper;
	}

	public List<String> send(Mail mail) {
		// The mapper may yield several requests for one mail. Each request is sent in turn and the
		// result strings keep the request order, but a failure stops the stream after earlier
		// sends.
		return mailToSendMessageRequestMapper.map(mail).stream().map(request -> call(service -> service.sendMessage(request))).toList();
	}

	public List<Mail> getAllNewMails() {
		return call(EhealthBoxServiceV3::getMessageList).stream().map(boxInfoMapper::map).toList();
	}

	public List<Mail> getNewMails() {
		// Makes one list call, then one full-message call per listed message. A failure on any
		// message throws, and the mails mapped so far are dropped.
		return call(EhealthBoxServiceV3::getMessageList).stream().map(message -> getFullMessageResponseToMailMapper
				.map(call(service -> service.getFullMessage(message.getMessageId())), message.getMessageId())).toList();
	}

	public List<String> getMessageHistory(String mailId) {
		return call(service -> service.getMessageHistory(mailId));
	}

	public List<AcknowledgmentType> getAcknowledgments(String mailId) {
		return call(service -> service.getMessageAcknowledgmentsStatus(mailId));
	}

	public void delete(String mailId) {
		call(service -> service.deleteMessage(mailId));
	}

	/**
	 * Looks up the service on every call. Only ConnectorException is wrapped; other runtime
	 * exceptions pass through unchanged.
	 */
	private static <T> T call(Call<T> call) {
		try {
			return call.on(ServiceFactory.getEhealthBoxServiceV3());
		} catch (ConnectorException e) {
			throw new EvvoviaException(EvvoviaConstants.TECHNICAL_EXCEPTION, e.getMessage(), e);
		}
	}
}
