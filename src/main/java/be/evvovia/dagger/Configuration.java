/*
 * Holds the application settings as one immutable object built through the nested Builder, which
 * EvvoViaModule fills from a properties file. Builder setters only store values, and build()
 * passes the builder to the private constructor, which copies every field and creates the xades
 * directory on disk when a path is set. newBuilder(Configuration) seeds a fresh Builder from an
 * existing instance so a caller can change a few settings and build a new Configuration. Fields
 * never set on the Builder keep Java defaults: null strings, false booleans and zero ints.
 */
package be.evvovia.dagger;

import java.io.File;

public class Configuration {

	/**
	 * Filled from the keystoreDir property by EvvoViaModule; all fields here are final, so a
	 * Configuration never changes after construction.
	 */
	private final String               keystoreDir;

	private final String               configDir;
	private final String               barcodeDir;

	private final String               dateFormat;
	private final String               ehealthEnv;
	/**
	 * Read with Boolean.valueOf in EvvoViaModule, so only the text "true" (any case) makes it
	 * true.
	 */
	private final boolean              logXML;
	private final String               htmlEncryption;

	private final String               eidDirectory;
	private final String               cbipVersionMedicament;
	private final String               cbipVersionSubstance;

	private final boolean              formatError;
	private final boolean              tariffLogXml;
	private final String               programName;
	private final String               tariffOutputDir;
	private final String               mailOutputDir;
	/**
	 * Parsed with Integer.valueOf from the port property.
	 */
	private final int                  port;

	private final String               ntpServer;
	/**
	 * Loaded from the defaultDuration property, which defaults to 120000 in EvvoViaModule.
	 */
	private final int                  defaultDuration;
	/**
	 * Defaults to 0 when the timeout property is absent.
	 */
	private final int                  timeout;

	private final boolean              checkTime;

	private final boolean              logDmg;
	private final String               logDmgPath;
	private final String               xadesPath;
	/**
	 * Loaded from the eattest.remove.routing property, not from a key named after the field, and
	 * defaults to true.
	 */
	private final boolean              buggyConnector;

	/**
	 * Private, so instances come only from Builder.build().
	 */
	private Configuration(Builder builder) {

		this.keystoreDir = builder.keystoreDir;

		this.configDir = builder.configDir;
		this.barcodeDir = builder.barcodeDir;
		this.dateFormat = builder.dateFormat;
		this.ehealthEnv = builder.ehealthEnv;
		this.logXML = builder.logXML;
		this.htmlEncryption = builder.htmlEncryption;
		this.eidDirectory = builder.eidDirectory;
		this.cbipVersionMedicament = builder.cbipVersionMedicament;
		this.cbipVersionSubstance = builder.cbipVersionSubstance;
		this.formatError = builder.formatError;
		this.tariffLogXml = builder.tariffLogXml;
		this.tariffOutputDir = builder.tariffOutputDir;
		this.mailOutputDir = builder.mailOutputDir;
		this.port = builder.port;
		this.ntpServer = builder.ntpServer;
		this.defaultDuration = builder.defaultDuration;
		this.timeout = builder.timeout;
		this.checkTime = builder.checkTime;
		this.logDmg = builder.logDmg;
		this.xadesPath = builder.xadesPath;

		this.logDmgPath = builder.logDmgPath;
		this.buggyConnector = builder.buggyConnector;
		this.programName = builder.programName;
		// Creating the directory is a side effect of every build(), including builds from a copied
		// builder; mkdirs also makes missing parents, and its boolean result is not used, so
		// construction goes on whether or not the directory was created.
		if (this.xadesPath != null) {
			new File(this.xadesPath).mkdirs();
		}
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public boolean isBuggyConnector() {
		return this.buggyConnector;
	}

	/**
	 * Copies every field through the getters, so a new Configuration built from it equals the
	 * source until a setter changes something; build() then runs the xades mkdirs again.
	 */
	public static Builder newBuilder(Configuration copy) {
		Builder builder = new Builder();
		builder.keystoreDir = copy.getKeystoreDir();
		builder.buggyConnector = copy.isBuggyConnector();
		builder.configDir = copy.getConfigDir();
		builder.barcodeDir = copy.getBarcodeDir();
		builder.dateFormat = copy.getDateFormat();
		builder.ehealthEnv = copy.getEhealthEnv();
		builder.logXML = copy.isLogXML();
		builder.htmlEncryption = copy.getHtmlEncryption();
		builder.eidDirectory = copy.getEidDirectory();
		builder.cbipVersionMedicament = copy.getCbipVersionMedicament();
		builder.cbipVersionSubstance = copy.getCbipVersionSubstance();
		builder.formatError = copy.isFormatError();
		builder.tariffLogXml = copy.isTariffLogXml();
		builder.tariffOutputDir = copy.getTariffOutputDir();
		builder.mailOutputDir = copy.getMailOutputDir();
		builder.port = copy.getPort();
		builder.ntpServer = copy.getNtpServer();
		builder.defaultDuration = copy.getDefaultDuration();
		builder.timeout = copy.getTimeout();
		builder.checkTime = copy.isCheckTime();
		builder.logDmg = copy.isLogDmg();
		builder.logDmgPath = copy.getLogDmgPath();
		builder.xadesPath = copy.getXadesPath();
		builder.programName = copy.getProgramName();
		return builder;
	}

	public String getXadesPath() {
		return this.xadesPath;
	}

	public String getBarcodeDir() {
		return this.barcodeDir;
	}

	public String getCbipVersionMedicament() {
		return this.cbipVersionMedicament;
	}

	public String getCbipVersionSubstance() {
		return this.cbipVersionSubstance;
	}

	public String getConfigDir() {
		return this.configDir;
	}

	public String getDateFormat() {
		return this.dateFormat;
	}

	public int getDefaultDuration() {
		return this.defaultDuration;
	}

	public int getTimeout() {
		return this.timeout;
	}

	public String getEhealthEnv() {
		return this.ehealthEnv;
	}

	public String getEidDirectory() {
		return this.eidDirectory;
	}

	public String getHtmlEncryption() {
		return this.htmlEncryption;
	}

	public String getKeystoreDir() {
		return this.keystoreDir;
	}

	public String getLogDmgPath() {
		return this.logDmgPath;
	}

	public String getMailOutputDir() {
		return this.mailOutputDir;
	}

	public String getNtpServer() {
		return this.ntpServer;
	}

	public int getPort() {
		return this.port;
	}

	public String getTariffOutputDir() {
		return this.tariffOutputDir;
	}

	public boolean isCheckTime() {
		return this.checkTime;
	}

	public boolean isFormatError() {
		return this.formatError;
	}

	public boolean isLogDmg() {
		return this.logDmg;
	}

	public boolean isLogXML() {
		return this.logXML;
	}

	public boolean isTariffLogXml() {
		return this.tariffLogXml;
	}

	public String getProgramName() {
		return this.programName;
	}

	/**
	 * Builder to build {@link Configuration}.
	 */
	public static final class Builder {
		/**
		 * Starts null like the other builder fields; build() copies whatever is present without
		 * checking.
		 */
		private String  keystoreDir;
		private String  programName;

		private String  configDir;
		private String  barcodeDir;

		private String  dateFormat;
		private String  ehealthEnv;
		private boolean logXML;

		private String  htmlEncryption;
		private String  eidDirectory;

		private String  cbipVersionMedicament;
		private String  cbipVersionSubstance;

		private boolean formatError;
		private boolean tariffLogXml;

		private String  tariffOutputDir;

		private String  mailOutputDir;
		/**
		 * Stays 0 unless port() is called; no range check is made here or in build().
		 */
		private int     port;

		private String  ntpServer;
		private int     defaultDuration;
		private int     timeout;

		private boolean checkTime;

		private boolean logDmg;
		/**
		 * Defaults to false here, whereas EvvoViaModule supplies true when its property is
		 * missing.
		 */
		private boolean buggyConnector;
		private String  logDmgPath;
		private String  xadesPath;

		/**
		 * Private, so builders come only from the two newBuilder methods.
		 */
		private Builder() {
		}

		public Builder barcodeDir(String val) {
			this.barcodeDir = val;
			return this;
		}

		public Builder programName(String val) {
			this.programName = val;
			return this;
		}

		public Builder xadesPath(String val) {
			this.xadesPath = val;
			return this;
		}

		/**
		 * Each call makes a new Configuration from the builder's current values, so one builder
		 * can produce several instances.
		 */
		public Configuration build() {
			return new Configuration(this);
		}

		public Builder cbipVersionMedicament(String val) {
			this.cbipVersionMedicament = val;
			return this;
		}

		public Builder cbipVersionSubstance(String val) {
			this.cbipVersionSubstance = val;
			return this;
		}

		public Builder checkTime(boolean val) {
			this.checkTime = val;
			return this;
		}

		public Builder configDir(String val) {
			this.configDir = val;
			return this;
		}

		public Builder dateFormat(String val) {
			this.dateFormat = val;
			return this;
		}

		public Builder defaultDuration(int val) {
			this.defaultDuration = val;
			return this;
		}

		public Builder timeout(int val) {
			this.timeout = val;
			return this;
		}

		public Builder ehealthEnv(String val) {
			this.ehealthEnv = val;
			return this;
		}

		public Builder eidDirectory(String val) {
			this.eidDirectory = val;
			return this;
		}

		public Builder formatError(boolean val) {
			this.formatError = val;
			return this;
		}

		public Builder htmlEncryption(String val) {
			this.htmlEncryption = val;
			return this;
		}

		public Builder keystoreDir(String val) {
			this.keystoreDir = val;
			return this;
		}

		public Builder logDmg(boolean val) {
			this.logDmg = val;
			return this;
		}

		public Builder buggyConnector(boolean val) {
			this.buggyConnector = val;
			return this;
		}

		public Builder logDmgPath(String val) {
			this.logDmgPath = val;
			return this;
		}

		public Builder logXML(boolean val) {
			this.logXML = val;
			return this;
		}

		public Builder mailOutputDir(String val) {
			this.mailOutputDir = val;
			return this;
		}

		public Builder ntpServer(String val) {
			this.ntpServer = val;
			return this;
		}

		public Builder port(int val) {
			this.port = val;
			return this;
		}

		public Builder tariffLogXml(boolean val) {
			this.tariffLogXml = val;
			return this;
		}

		public Builder tariffOutputDir(String val) {
			this.tariffOutputDir = val;
			return this;
		}
	}
}
