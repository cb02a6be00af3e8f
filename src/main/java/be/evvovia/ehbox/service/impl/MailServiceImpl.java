package be.evvovia.ehbox.service.impl;

import be.evvovia.EvvoviaConstants;
import be.evvovia.ehbox.mapper.BoxInfoMapper;
import be.evvovia.ehbox.mapper.GetFullMessageResponseToMailMapper;
import be.evvovia.ehbox.mapper.MailToSendMessageRequestMapper;
import be.evvovia.ehbox.model.Mail;
import be.evvovia.ehbox.service.MailService;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.businessconnector.ehbox.v3.session.EhealthBoxServiceV3;
import be.ehealth.businessconnector.ehbox.v3.session.ServiceFactory;
import be.ehealth.technicalconnector.exception.ConnectorException;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.Message;
import be.fgov.ehealth.ehbox.publication.protocol.v3.SendMessageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class MailServiceImpl implements MailService {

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

	@Override
	public List<String> send(Mail mail) {
		List<String> ids = new ArrayList<String>();
		for (SendMessageRequest request : mailToSendMessageRequestMapper.map(mail)) {
			ids.add(call(service -> service.sendMessage(request)));
		}
		return ids;
	}

	@Override
	public List<Mail> getAllNewMails() {
		List<Mail> mails = new ArrayList<Mail>();
		for (Message message : call(EhealthBoxServiceV3::getMessageList)) {
			mails.add(boxInfoMapper.map(message));
		}
		return mails;
	}

	@Override
	public List<Mail> getNewMails() {
		List<Mail> mails = new ArrayList<Mail>();
		for (Message message : call(EhealthBoxServiceV3::getMessageList)) {
			String id = message.getMessageId();
			mails.add(getFullMessageResponseToMailMapper.map(call(service -> service.getFullMessage(id)), id));
		}
		return mails;
	}

	@Override
	public List<String> getMessageHistory(String mailId) {
		return call(service -> service.getMessageHistory(mailId));
	}

	@Override
	public List<AcknowledgmentType> getAcknowledgments(String mailId) {
		return call(service -> service.getMessageAcknowledgmentsStatus(mailId));
	}

	@Override
	public void delete(String mailId) {
		call(service -> {
			service.deleteMessage(mailId);
			return null;
		});
	}

	private static <T> T call(Call<T> call) {
		try {
			return call.on(ServiceFactory.getEhealthBoxServiceV3());
		} catch (ConnectorException e) {
			throw new EvvoviaException(EvvoviaConstants.TECHNICAL_EXCEPTION, e.getMessage(), e);
		}
	}
}
