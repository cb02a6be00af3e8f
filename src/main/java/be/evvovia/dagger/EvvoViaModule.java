/*
 * Dagger module that supplies the application's singletons: the Configuration read from a
 * properties file, a version string, and connector services taken from their factories. bindConfig
 * chooses the file from the conf system property, or from a classpath resource when that property
 * is unusable, then maps each property onto Configuration.Builder with a fallback default.
 */
package be.evvovia.dagger;

import be.business.connector.core.utils.IOUtils;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;
import be.ehealth.businessconnector.therlink.service.TherLinkService;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManagerFactory;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class EvvoViaModule {

	public EvvoViaModule()
	{

	}

	@Provides @Singleton public Configuration bindConfig() {

		Properties confiProps = new Properties();

		String configPath = System.getProperty("conf");

		// A missing, empty or nonexistent conf path all lead to the classpath resource instead.
		if(configPath == null || configPath.isEmpty() || ! new File(configPath).exists()){
			configPath = null;
		}

		// If that resource is absent the stream is null and Properties.load throws
		// NullPointerException, which the IOException catch does not handle.
		try (InputStream inStream = configPath == null ? this.getClass().getClassLoader().getResourceAsStream("cyberdent.properties") : new FileInputStream(configPath)) {
			confiProps.load(inStream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		Configuration.Builder builder = Configuration.newBuilder();

		// Boolean.valueOf yields false for any text but "true" in any case, so logXML=yes gives
		// false; Integer.valueOf throws NumberFormatException on non-numeric port, defaultDuration
		// or timeout values.
		builder
			.keystoreDir(confiProps.getProperty("keystoreDir", "/home/user/cyberdent/p12/acc"))
			.configDir(confiProps.getProperty("configDir", "/home/user/cyberdent/p12/"))
			.barcodeDir(confiProps.getProperty("barcodeDir", "/home/user/cyberdent/barcode"))
			.dateFormat(confiProps.getProperty("date.format", "yyyy-MM-dd"))
			.ehealthEnv(confiProps.getProperty("ehealth.env", "ACC"))
			.logXML(Boolean.valueOf(confiProps.getProperty("logXML", "true")))
			.htmlEncryption(confiProps.getProperty("html.encryption", "cp1252"))
			.eidDirectory(confiProps.getProperty("eid.directory", "c:\\cyberdent\\photo"))
			.cbipVersionMedicament(confiProps.getProperty("cbip.version.medicament", "2016-11"))
			.cbipVersionSubstance(confiProps.getProperty("cbip.version.substance", "2016-11"))
			.formatError(Boolean.valueOf(confiProps.getProperty("format.error", "false")))
			.tariffLogXml(Boolean.valueOf(confiProps.getProperty("tariff.log.xml", "true")))
			.tariffOutputDir(confiProps.getProperty("tariff.outputDir", "/tmp"))
			.mailOutputDir(confiProps.getProperty("mail.output.dir", "/tmp/mails/"))
			.port(Integer.valueOf(confiProps.getProperty("port", "7000")))
			.ntpServer(confiProps.getProperty("ntpServer", "ntp.belnet.be"))
			.defaultDuration(Integer.valueOf(confiProps.getProperty("defaultDuration", "120000")))
			.checkTime(Boolean.valueOf(confiProps.getProperty("checkTime", "true")))
			.logDmg(Boolean.valueOf(confiProps.getProperty("logDMG", "false")))
			.buggyConnector(Boolean.valueOf(confiProps.getProperty("eattest.remove.routing", "true")))
			.timeout(Integer.valueOf(confiProps.getProperty("timeout", "0")))
			.programName(confiProps.getProperty("program.name", "Cyberdent"))
			.logDmgPath(confiProps.getProperty("logDMGPath", "./xml/dmg"))
			.xadesPath(confiProps.getProperty("xades.path", "c:\\cyberdent\\xades"));
		return builder.build();
	}

	/**
	 * Bound under the name version.env; String.valueOf turns a missing key into the text "null"
	 * rather than failing.
	 */
	@Provides @Singleton @Named("version.env") public String getVersion() {
		try (InputStream inputStream = IOUtils.getResourceAsStream("/personal.properties")) {
			Properties configProps = new Properties();
			configProps.load(inputStream);
			return String.valueOf(configProps.get("version.env"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps the factory call so injected code receives one shared KeyDepotManager.
	 */
	@Provides @Singleton public KeyDepotManager keyDepotManager() {
        return KeyDepotManagerFactory.getKeyDepotManager();
	}

	@Provides @Singleton public TherLinkService therLinkService() {
		return ServiceFactory.getTherLinkService();
	}

}
