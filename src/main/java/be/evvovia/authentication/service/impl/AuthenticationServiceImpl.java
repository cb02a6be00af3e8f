/*
 * Gets a SAML token by opening an eHealth connector session, either a fallback session from a
 * password or an eID session. Being a singleton, authenticate remembers the last NISS in
 * lastCalled and unloads the shared Session when a different NISS arrives. Connector failures are
 * logged and rethrown as EvvoviaException with code 0.
 */
package be.evvovia.authentication.service.impl;

import be.evvovia.authentication.service.AuthenticationService;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.technicalconnector.exception.TechnicalConnectorException;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;
import be.ehealth.technicalconnector.session.Session;
import be.ehealth.technicalconnector.session.SessionItem;
import be.ehealth.technicalconnector.session.SessionManager;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class AuthenticationServiceImpl implements AuthenticationService {

	private final static Logger LOGGER = LoggerFactory.getLogger(AuthenticationServiceImpl.class);

	/**
	 * Holds the NISS of the latest authenticate call; empty until the first call, so that first
	 * call never triggers an unload.
	 */
	private String lastCalled = "";

	@Inject
	public AuthenticationServiceImpl() {

	}

	@Override
	public SAMLToken authenticate(String niss, String password) {
		LOGGER.debug("Entering SamlTokenService.createFallbackSession");
		LOGGER.trace("dentistNiss = " + niss);
		SAMLToken token = null;
		try {
			LOGGER.info("Creating a new fallback session");
			// Example: after a call with NISS A, a call with B unloads A's session first;
			// repeating A keeps the loaded session.
			if (!this.lastCalled.equals(niss) && !this.lastCalled.equals("")) {
				Session.getInstance().unloadSession();
			}
			SessionManager sessionManager = Session.getInstance();
			// Set before the session is created, so it already holds the new NISS even if
			// createFallbackSession throws.
			this.lastCalled = niss;
			SessionItem sessionItem = sessionManager.createFallbackSession(password, password);
			LOGGER.info("New fallback session created");
			token = sessionItem.getSAMLToken();
		} catch (TechnicalConnectorException e) {
			LOGGER.error("Erreur lors de la création de la session sans EID ", e);
			throw new EvvoviaException(0, "Erreur lors de la création de la session sans EID " + e.getMessage(), e);
		} catch (Exception e) {
			LOGGER.error("Erreur lors de la création de la session sans EID ", e);
			throw new EvvoviaException(0, "Erreur lors de la création de la session sans EID " + e.getMessage(), e);
		}
		return token;
	}

	@Override
	public SAMLToken authenticateWithEid(String niss, String password) {
		LOGGER.debug("Entering SamlTokenService.creatSession");
		try {
			// Neither unloads a previous session nor updates lastCalled, and only
			// TechnicalConnectorException is wrapped, without the cause's message text.
			return Session.getInstance().createSession(password, password).getSAMLToken();
		} catch (TechnicalConnectorException e) {
			LOGGER.error("Erreur lors de la création de la session avec EID ", e);
			throw new EvvoviaException(0, "Erreur lors de la création de la session avec EID ", e);
		}
	}

}
