/*
 * Prepares and opens an authenticated session for an EhealthRequest and returns the resulting
 * SAMLToken. authenticate first locates the single PKCS#12 keystore file that matches the request
 * in the configured directory. It then writes session properties derived from the request and that
 * file into the shared IntegrationModuleContainer and checks the certificate's validity dates, and
 * only after that calls AuthenticationService. When the request needs an eID, a panel is shown
 * repeatedly until a card is detected or the user cancels, which aborts with an EvvoviaException.
 */
package be.evvovia.authentication.facade.impl;

import be.evvovia.EvvoviaConstants;
import be.evvovia.authentication.facade.AuthenticationFacade;
import be.evvovia.authentication.service.AuthenticationService;
import be.evvovia.dagger.Configuration;
import be.evvovia.eid.EidHelper;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.gui.AssureEidPresentPanel;
import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.utils.IntegrationModuleContainer;
import be.evvovia.utils.LoggerUtil;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class AuthenticationFacadeImpl implements AuthenticationFacade {
    private static final Logger LOGGER = LoggerFactory.getLogger(AuthenticationFacadeImpl.class);

    /**
     * Result codes passed from getResponse through showPanel to assureEidIsPresent, compared with
     * int values through unboxing.
     */
    private final Integer OK = 0;
    private final Integer NEED_EID = 1;
    private final Integer CANCEL = 2;

    /**
     * Directory searched for keystore files. When it is blank, processKeystoreProps rejects every
     * request with code 2.
     */
    private final String keystoreDir;
    private final AuthenticationService authenticationService;


    private final IntegrationModuleContainer integrationModuleContainer;

    @Inject
    public AuthenticationFacadeImpl(Configuration configuration, AuthenticationService authenticationService,
                                    IntegrationModuleContainer integrationModuleContainer) {
        keystoreDir = configuration.getKeystoreDir();
        this.authenticationService = authenticationService;
        this.integrationModuleContainer = integrationModuleContainer;
    }

    @Override
    public SAMLToken authenticate(EhealthRequest ehealthRequest) {
        LOGGER.debug("Entering AuthenticationFacadeImpl.authenticate");

        // Runs before the try block, so its EvvoviaException or IllegalArgumentException reaches
        // the caller without the request being logged here.
        processKeystoreProps(ehealthRequest);
        try {
            SAMLToken assertions;
            // assureEidIsPresent either returns true or throws, so the plain authenticate branch
            // is taken only when the request does not need an eID. A cancelled prompt surfaces as
            // EvvoviaException code 3 through the first catch.
            if (ehealthRequest.isNeedEid()
                    && assureEidIsPresent("Veuillez insérer l'EID du praticien afin de procéder \u0090 la connexion au service E-Health")) {
                assertions =  authenticationService.authenticateWithEid(ehealthRequest.getDentistNiss(), ehealthRequest.getKeystorePassword());
            } else {
                assertions = authenticationService.authenticate(ehealthRequest.getDentistNiss(), ehealthRequest.getKeystorePassword());
            }
            return assertions;

        } catch (EvvoviaException e) {
            // An EvvoviaException is logged with the request and rethrown unchanged so its code
            // survives. Any other failure is wrapped as code 3, carrying the original message.
            LoggerUtil.log(LOGGER, ehealthRequest);
            LOGGER.error("Catched EvvoviaException", e);
            throw e;
        } catch (Exception e) {
            LoggerUtil.log(LOGGER, ehealthRequest);
            LOGGER.error("Error when getting saml token", e);
            throw new EvvoviaException(3, "Cannot open session " + e.getMessage());
        }

    }

    /**
     * Returns true at once when a card is already detected; otherwise it shows the prompt. Because
     * showPanel either returns OK or throws, this method ends either in true or in an
     * EvvoviaException, never in false.
     */
    protected boolean assureEidIsPresent(String message) {
        if (!EidHelper.isCardPresent()) {
            int showPanel = showPanel(message);
            if (showPanel == OK) {
                return true;
            } else if (showPanel == NEED_EID) {
                return assureEidIsPresent(message);
            }
        }
        return true;
    }

    /**
     * Opens the file as PKCS#12 with the request's keystore password and checks only the
     * certificate under the first alias against the current time. An expired or not-yet-valid
     * certificate raises INVALID_CERTIFICATE. A wrong password, recognised by the IOException
     * message text, raises INVALID_PASSWORD. Any other I/O or general error is only logged, and
     * the method returns normally, so authentication continues.
     */
    private void checkValidity(File file, EhealthRequest assurabilityRequest) throws EvvoviaException {
        try (FileInputStream fi = new FileInputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance("pkcs12");
            keyStore.load(fi, assurabilityRequest.getKeystorePassword().toCharArray());
            String alias = keyStore.aliases().nextElement();
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alias);
            certificate.checkValidity();
        } catch (CertificateExpiredException ce) {
            LOGGER.error("CertificateExpiredException0", ce);
            throw new EvvoviaException(EvvoviaConstants.INVALID_CERTIFICATE, "Certificate is expired for niss " + assurabilityRequest.getDentistNiss(), ce);
        } catch (CertificateNotYetValidException certificateNotYetValidException) {
            LOGGER.error("CertificateNotYetValidException", certificateNotYetValidException);
            throw new EvvoviaException(EvvoviaConstants.INVALID_CERTIFICATE, "Certificate is not yet valid for niss " + assurabilityRequest.getDentistNiss());
        } catch (IOException e) {
            LOGGER.error("Error while processing validity of the certificate");
            if (e.getMessage().contains("password was incorrect")) {
                throw new EvvoviaException(EvvoviaConstants.INVALID_PASSWORD, "Incorrect password for certificate " + file.getName());
            }
            LOGGER.error("I/O Error while processing validity of the certificate", e);
        } catch (Exception e) {
            LOGGER.error("Error while processing validity of the certificate", e);
        }
    }

    /**
     * Copies each entry into the shared container one by one, which makes the values visible to
     * any later code that reads that container.
     */
    private void fill(Map<String, String> properties) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            integrationModuleContainer.setProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Picks the single keystore file for the request. With a non-blank hospital NIHII, a file name
     * must contain both HOSPITAL and that number; otherwise it must contain the dentist NISS. For
     * example, with no hospital and NISS 12345, the files a_12345.p12 and b_12345.p12 both match
     * and give code 3 for multiple files, and no match at all also gives code 3. A path that is
     * not a directory throws IllegalArgumentException instead.
     */
    private File getCertificate(String hospitalNihii, String dentistNiss, String directory) {
        File file = new File(directory);
        if (!file.isDirectory()) {
            throw new IllegalArgumentException("Cannot find path " + directory);
        }
        boolean isHospital = StringUtils.isNotBlank(hospitalNihii);
        LOGGER.debug("Looking for " + (isHospital ? "hospital" : "personal") + " certificate");
        File[] files = file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                if (isHospital) {
                    return name.contains("HOSPITAL") && name.contains(hospitalNihii);
                } else {
                    return name.contains(dentistNiss);
                }
            }
        });

        if (files.length == 0) {
            throw new EvvoviaException(3, "Cannot find keystore for niss " + dentistNiss + " (dir " + directory + ")");
        } else if (files.length > 1) {
            String error = isHospital ? " hospital " + hospitalNihii : " niss " + dentistNiss;
            throw new EvvoviaException(3, "Multiple file in keystore for " + error + " (dir " + directory + ")");
        } else {
            return files[0];
        }
    }

    /**
     * Base map shared by hospital and personal sessions, holding the two licence password entries
     * that getPropertyMap then extends.
     */
    private Map<String, String> getCommonProperties(EhealthRequest assurabilityRequest, String directory, String name) {
        Map<String, String> properties = new HashMap<>();
        properties.put("mycarenet.licence.password", "<MYCARENET_LICENCE_PASSWORD>");
        properties.put("mcn.tarification.package.licence.password", "<MYCARENET_LICENCE_PASSWORD>");
        return properties;
    }

    /**
     * Session properties for a hospital certificate: three SAML attributes and six designators,
     * with attribute values that reference the hospital.nihii and user.inss keys set in this same
     * map, plus dentist identity and default care-provider values.
     */
    private Map<String, String> getHospitalProperties(EhealthRequest assurabilityRequest, String directory, String name) {
        Map<String, String> properties = new HashMap<>();
        properties.put("sessionmanager.samlattribute.1", "urn:be:fgov:identification-namespace,urn:be:fgov:ehealth:1.0:hospital:nihii-number,${hospital.nihii}");
        properties.put("sessionmanager.samlattribute.2", "urn:be:fgov:identification-namespace,urn:be:fgov:ehealth:1.0:certificateholder:hospital:nihii-number,${hospital.nihii}");
        properties.put("sessionmanager.samlattribute.3", "urn:be:fgov:identification-namespace,urn:be:fgov:person:ssin,${user.inss}");
        properties.put("sessionmanager.samlattributedesignator.1", "urn:be:fgov:identification-namespace,urn:be:fgov:ehealth:1.0:hospital:nihii-number");
        properties.put("sessionmanager.samlattributedesignator.2", "urn:be:fgov:identification-namespace,urn:be:fgov:ehealth:1.0:certificateholder:hospital:nihii-number");
        properties.put("sessionmanager.samlattributedesignator.3", "urn:be:fgov:identification-namespace,urn:be:fgov:person:ssin");
        properties.put("sessionmanager.samlattributedesignator.4", "urn:be:fgov:certified-namespace:ehealth,urn:be:fgov:person:ssin:ehealth:1.0:fpsph:dentist:boolean");
        properties.put("sessionmanager.samlattributedesignator.5", "urn:be:fgov:certified-namespace:ehealth,urn:be:fgov:person:ssin:ehealth:1.0:nihii:dentist:nihii11");
        properties.put("sessionmanager.samlattributedesignator.6", "urn:be:fgov:certified-namespace:ehealth,urn:be:fgov:person:ssin:ehealth:1.0:professional:dentist:boolean");
        properties.put("user", assurabilityRequest.getDentistNiss());
        properties.put("user.firstname", assurabilityRequest.getDentistFirstName());
        properties.put("user.lastname", assurabilityRequest.getDentistLastName());
        properties.put("user.inss", assurabilityRequest.getDentistNiss());
        properties.put("hospital.nihii", assurabilityRequest.getHospitalNihii());
        properties.put("mycarenet.default.careprovider.nihii.quality", "dentist");
        properties.put("mycarenet.default.careprovider.nihii.value", assurabilityRequest.getDentistNihii());
        return properties;
    }

    /**
     * Session properties for a personal certificate: two SAML attributes and five designators
     * keyed on the dentist NISS, with the dentist NIHII also stored as user.nihii and
     * careprovider.nihii.
     */
    private Map<String, String> getPersonProperties(EhealthRequest assurabilityRequest, String directory, String name) {
        Map<String, String> properties = new HashMap<>();
        properties.put("sessionmanager.samlattribute.1", "urn:be:fgov:identification-namespace,urn:be:fgov:ehealth:1.0:certificateholder:person:ssin,${user.inss}");
        properties.put("sessionmanager.samlattribute.2", "urn:be:fgov:identification-namespace,urn:be:fgov:person:ssin,${user.inss}");
        properties.put("sessionmanager.samlattributedesignator.1", "urn:be:fgov:identification-namespace,urn:be:fgov:ehealth:1.0:certificateholder:person:ssin");
        properties.put("sessionmanager.samlattributedesignator.2", "urn:be:fgov:identification-namespace,urn:be:fgov:person:ssin");
        properties.put("sessionmanager.samlattributedesignator.3", "urn:be:fgov:certified-namespace:ehealth,urn:be:fgov:person:ssin:ehealth:1.0:fpsph:dentist:boolean");
        properties.put("sessionmanager.samlattributedesignator.4", "urn:be:fgov:certified-namespace:ehealth,urn:be:fgov:person:ssin:ehealth:1.0:nihii:dentist:nihii11");
        properties.put("sessionmanager.samlattributedesignator.5", "urn:be:fgov:certified-namespace:ehealth,urn:be:fgov:person:ssin:ehealth:1.0:professional:dentist:boolean");
        properties.put("user", assurabilityRequest.getDentistNiss());
        properties.put("user.firstname", assurabilityRequest.getDentistFirstName());
        properties.put("user.lastname", assurabilityRequest.getDentistLastName());
        properties.put("user.inss", assurabilityRequest.getDentistNiss());
        properties.put("user.nihii", assurabilityRequest.getDentistNihii());
        properties.put("careprovider.nihii", assurabilityRequest.getDentistNihii());
        properties.put("mycarenet.default.careprovider.nihii.quality", "dentist");
        properties.put("mycarenet.default.careprovider.nihii.value", assurabilityRequest.getDentistNihii());
        return properties;
    }

    /**
     * Chooses hospital or personal properties with the same blank test that getCertificate uses,
     * so the map always matches the kind of file selected. Keystore entries are added last.
     * KEYSTORE_DIR gets a trailing slash when one is missing, so C:/keys becomes C:/keys/ while
     * C:/keys/ stays as it is, and all three keystore roles name the one file found.
     */
    private Map<String, String> getPropertyMap(EhealthRequest assurabilityRequest, String directory, String name) {
        Map<String, String> properties = getCommonProperties(assurabilityRequest, directory, name);
        if (StringUtils.isNotBlank(assurabilityRequest.getHospitalNihii())) {
            properties.putAll(getHospitalProperties(assurabilityRequest, directory, name));
        } else {
            properties.putAll(getPersonProperties(assurabilityRequest, directory, name));
        }

        properties.put("sessionmanager.fetch.etk", Boolean.FALSE.toString());
        properties.put("KEYSTORE_PASSWORD", assurabilityRequest.getKeystorePassword());
        properties.put("KEYSTORE_DIR", directory + (directory.endsWith("/") ? "" : "/"));
        properties.put("sessionmanager.holderofkey.keystore", name);
        properties.put("sessionmanager.encryption.keystore", name);
        properties.put("sessionmanager.identification.keystore", name);
        return properties;
    }

    // Keeps prompting until the card is inserted or the user cancels
    private int getResponse(String message) {
        // The prompt result counts as OK only when its first character is '0'; any other first
        // character means CANCEL. An empty array fails with an index exception before either case
        // is reached.
        AssureEidPresentPanel assureEidPresentPanel = new AssureEidPresentPanel();
        char[] pin = assureEidPresentPanel.obtainPIN(message);
        int response = pin[0] == '0' ? OK : CANCEL;
        if (response == OK) {
            // Each confirmation without a card opens a fresh panel through recursion, so every
            // retry adds a stack frame.
            if (EidHelper.isCardPresent()) {
                return OK;
            } else {
                return getResponse(message);
            }
        } else {
            return response;
        }
    }

    /**
     * Order matters here. The file must be found before its name can go into the property map, and
     * the properties are written to the container before the certificate is checked, so they stay
     * set even when checkValidity throws.
     */
    private void processKeystoreProps(EhealthRequest assurabilityRequest) {
        LOGGER.debug("Entering ConfigurationFiller.processKeystoreProps");
        String dentistNiss = assurabilityRequest.getDentistNiss();

        if (StringUtils.isNotBlank(keystoreDir)) {
            File keystoreFile = getCertificate(assurabilityRequest.getHospitalNihii(), dentistNiss, keystoreDir);
            String name = keystoreFile.getName();
            Map<String, String> propertyMap = getPropertyMap(assurabilityRequest, keystoreDir, name);
            fill(propertyMap);
            checkValidity(keystoreFile, assurabilityRequest);
        } else {
            throw new EvvoviaException(2, "I didn't find keystoreDir var (Lauch with java -DkeystoreDir=c:\\...");
        }
    }

    /**
     * Turns the prompt result into OK or NEED_EID. Any other value, such as CANCEL, throws code 3,
     * which stops authenticate.
     */
    private Integer showPanel(String message) {
        int response = getResponse(message);
        if (response == OK) {
            return OK;
        } else if (response == NEED_EID) {
            return NEED_EID;
        } else {
            throw new EvvoviaException(3, "EID Not present");
        }
    }

}
