/*
 * Prepares the eHealth and prescriber connector environment once, at construction, and hands out a
 * lazily created PrescriberIntegrationModuleV4. It can first check the local clock against an NTP
 * server, then loads production or acceptance properties plus the technical connector properties
 * and initialises the eHealth session configuration. It then unpacks the bundled XSD and KGSS
 * archives into the config directory. Settings are pushed through setProperty into both the
 * PropertyHandler instance and the config validator, and any failure after the time check is
 * logged and rethrown as a RuntimeException.
 */
package be.evvovia.utils;

import be.business.connector.core.utils.EncryptionUtils;
import be.business.connector.core.utils.IOUtils;
import be.business.connector.core.utils.LoggingUtil;
import be.business.connector.core.utils.PropertyHandler;
import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4;
import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4Impl;
import be.evvovia.EvvoviaConstants;
import be.evvovia.Main;
import be.evvovia.NtpClient;
import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.technicalconnector.config.ConfigFactory;
import be.ehealth.technicalconnector.session.Session;
import be.ehealth.technicalconnector.session.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class IntegrationModuleContainer {

	private static final Logger LOGGER = LoggerFactory.getLogger(IntegrationModuleContainer.class);

	/**
	 * Created on the first call to getPrescriberIntegrationModule; the null check and creation are
	 * not synchronised.
	 */
	private PrescriberIntegrationModuleV4 prescriberIntegrationModule;

	@Inject
	public IntegrationModuleContainer(Configuration configuration) {
		// When the NTP test fails, construction stops with a TIME_TOO_LARGE EvvoviaException
		// before any properties are loaded.
		if (configuration.isCheckTime()) {
			if (!new NtpClient(configuration.getDefaultDuration(), configuration.getNtpServer()).test()) {
				throw new EvvoviaException(EvvoviaConstants.TIME_TOO_LARGE.intValue(), "Veuillez verifier l'horloge de votre ordinateur");
			}
		}
		try (InputStream prd = IOUtils.getResourceAsStream("/production.properties");
				InputStream acc = IOUtils.getResourceAsStream("/acceptance.properties");
				InputStream props = IOUtils.getResourceAsStream("/be.ehealth.technicalconnector.properties")) {
			Properties p = new Properties();
			// Any value other than "PRD" (case-insensitive), including null, selects acceptance.
			if ("PRD".equalsIgnoreCase(configuration.getEhealthEnv())) {
				LOGGER.info("Environment Production");
				p.load(prd);
			} else {
				LOGGER.info("Environment Acceptance");
				p.load(acc);
			}
			// Loaded after the environment file, so its keys replace environment keys of the same
			// name in p.
			p.load(props);

			// Starts from empty Properties; the loaded file properties in p are applied only at
			// the end of the constructor.
			PropertyHandler propertyHandler = new PropertyHandler(new Properties());
			new EncryptionUtils(propertyHandler);
			// The session configuration is stored before p is applied, so it does not yet hold the
			// environment or connector file values.
			initEHealthSessionManager(PropertyHandler.getInstance().getPropertiesCopy());

			setProperty("KEYSTORE_DIR", configuration.getKeystoreDir());

			installXsdFiles(configuration.getConfigDir());
			installKgss(configuration.getConfigDir());

			// Applied last, so these keys override same-named values set earlier by
			// installXsdFiles and installKgss.
			for (Object pp : p.keySet()) {
				setProperty((String) pp, (String) p.get(pp));
			}

		} catch (Exception e) {
			LOGGER.error("Erreur lors de la cr\u00e9ation de commonIntegrationModule", e);
			throw new RuntimeException(e);
		}
	}

	public PrescriberIntegrationModuleV4 getPrescriberIntegrationModule() {
		if (prescriberIntegrationModule == null) {
			prescriberIntegrationModule = new PrescriberIntegrationModuleV4Impl();
		}
		return prescriberIntegrationModule;
	}

	/**
	 * Writes the pair into both stores so the two configuration views hold the same value.
	 */
	public void setProperty(String key, String value) {
		PropertyHandler.getInstance().setProperty(key, value);
		ConfigFactory.getConfigValidator().setProperty(key, value);
	}

	/**
	 * Rebuilds configDir/kgss from the bundled kgss.zip; a failed delete is only logged as a
	 * warning, and extraction then writes over whatever remains.
	 */
	private void installKgss(String configDir) throws IOException {
		String ssdir = new File(configDir).getAbsolutePath();
		File xsdDir = new File(ssdir + "/kgss");


		if (xsdDir.exists()) {
			try {
				FileUtils.forceDelete(xsdDir);
			} catch (Exception e) {
				LOGGER.warn("Cannot delete " + xsdDir.getPath());
			}
		}

		xsdDir.mkdirs();

		extract(xsdDir, "kgss.zip");

		setProperty("ArchivePrescription-xml", "true");
		setProperty("ArchivePrescriptionDirectory", ssdir + "/kgss/archive/prescription");
		setProperty("validate.befor.archiving", "true");
		setProperty("kgss.cache.directory", ssdir + "/kgss");
	}

	private void installXsdFiles(String configDir) throws IOException {
		String ssdir = new File(configDir).getAbsolutePath();

		File log4jFile = new File(ssdir, "log4j.xml");

		// Copies the bundled log4jcyb.xml to configDir/log4j.xml and initialises log4j from it
		// before the XSDs are unpacked.
		FileUtils.copyInputStreamToFile(Main.class.getClassLoader().getResourceAsStream("log4jcyb.xml"), log4jFile);

		setProperty("LOG4J", log4jFile.getPath());

		LoggingUtil.initLog4J(PropertyHandler.getInstance());

		File xsdDir = new File(ssdir + "/xsd");

		if (xsdDir.exists()) {
			try {
				FileUtils.forceDelete(xsdDir);
			} catch (Exception e) {
				LOGGER.warn("Cannot delete " + xsdDir.getPath());
			}
		}

		xsdDir.mkdirs();

		extract(xsdDir, "XSD.zip");

		// In mock mode the XSDs are still extracted, but the kmehr schema paths are not
		// registered.
		if(System.getProperty("mock") != null && "true".equals(System.getProperty("mock"))){
			return;
		}

		setProperty("kmehr.XSD", xsdDir + "/ehealth-kmehr/XSD/kmehr_elements-1_19.xsd");
		setProperty("kmehr.XSD.19", xsdDir + "/ehealth-kmehr/XSD/kmehr_elements-1_19.xsd");
		setProperty("kmehr.XSD.28", xsdDir + "/ehealth-kmehr/XSD/kmehr_elements-1_28.xsd");
	}

	/**
	 * Streams each entry of a classpath zip into xsdDir, creating parent folders first; file
	 * entries are copied one byte at a time.
	 */
	private void extract(File xsdDir, String zipFile) throws IOException {
		ZipInputStream zin = new ZipInputStream(Main.class.getClassLoader().getResourceAsStream(zipFile));
		try {
			ZipEntry ze = null;
			while ((ze = zin.getNextEntry()) != null) {
				String s = xsdDir + "/" + ze.getName();
				try {
					// Strips the file name, e.g. entry "x/y.xsd" creates xsdDir/x; the joining
					// slash ensures lastIndexOf always finds one.
					s = s.substring(0, s.lastIndexOf("/"));
					new File(s).mkdirs();
				} catch (Exception e) {
					// do Nothing
				}

				if (ze.isDirectory()) {
					File file = new File(xsdDir, ze.getName());
					file.mkdirs();
				} else {
					try (FileOutputStream fout = new FileOutputStream(xsdDir + "/" + ze.getName())) {
						for (int c = zin.read(); c != -1; c = zin.read()) {
							fout.write(c);
						}
						zin.closeEntry();
					}
				}
			}
		} finally {
			zin.close();
		}
	}

	/**
	 * Points the connector configuration at the given properties and then unloads any current
	 * session; the constructor ignores the returned manager.
	 */
	private static SessionManager initEHealthSessionManager(Properties configuration) throws Exception {
		loadEHealthConfig(configuration);
		SessionManager sessionManager = Session.getInstance();
		sessionManager.unloadSession();
		return sessionManager;
	}

	private static void loadEHealthConfig(Properties configuration) throws Exception {
		// The temporary file is removed only at JVM exit, so it stays available after
		// ConfigFactory is pointed at its path.
		File tempConfigurationFile = File.createTempFile("tempConfig", ".properties");
		tempConfigurationFile.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(tempConfigurationFile)) {
			configuration.store(out, "configuration file in which the placeholders are processed");
		}
		ConfigFactory.setConfigLocation(tempConfigurationFile.getAbsolutePath());
	}
}
