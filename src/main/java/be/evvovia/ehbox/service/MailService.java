package be.evvovia.ehbox.service;

import be.evvovia.ehbox.model.Mail;
import be.fgov.ehealth.ehbox.consultation.protocol.v3.AcknowledgmentType;

import java.util.List;

public interface MailService {

	List<String> send(Mail mail);

	List<Mail> getAllNewMails();

	List<Mail> getNewMails();

	List<String> getMessageHistory(String mailId);

	List<AcknowledgmentType> getAcknowledgments(String mailId);

	void delete(String mailId);
}
