/*
 * Tests how the authentication facade picks a keystore from the test p12 directory and what it
 * refuses. One shared facade is built before all tests, with the clock check off and the ACC
 * environment. Successful lookups are told apart by the certificate subject, and failures by the
 * EvvoviaException message or code.
 */
package be.evvovia.authentication.facade.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.EvvoviaConstants;
import be.evvovia.authentication.service.impl.AuthenticationServiceImpl;
import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.prescription.model.impl.EhealthRequestImpl;
import be.evvovia.utils.IntegrationModuleContainer;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AuthenticationFacadeImplTest {

    private static AuthenticationFacadeImpl facade;

    @BeforeAll
    static void container() {
        Configuration configuration = Configuration.newBuilder()
                .keystoreDir("src/test/resources/p12").configDir("target/test-config").ehealthEnv("ACC").checkTime(false).build();
        facade = new AuthenticationFacadeImpl(configuration, new AuthenticationServiceImpl(), new IntegrationModuleContainer(configuration));
    }

    /**
     * Asserts that authenticating with these values throws, and returns the exception so its
     * message or code can be checked.
     */
    private static EvvoviaException refused(String niss, String hospitalNihii, String password) {
        return assertThrows(EvvoviaException.class, () -> facade.authenticate(
                EhealthRequestImpl.newBuilder().dentistNiss(niss).hospitalNihii(hospitalNihii).keystorePassword(password).build()));
    }

    @Test
    void personalKeystoreFoundByNissGivesTokenForItsCertificate() {
        SAMLToken token = facade.authenticate(EhealthRequestImpl.newBuilder().dentistNiss("85010100123").keystorePassword("secret").build());

        assertTrue(token.getCertificate().getSubjectX500Principal().getName().contains("Dentist"));
    }

    @Test
    void hospitalKeystoreFoundByNihii() {
        // When a hospital NIHII is given, the keystore is found by it, even though the dentist
        // NISS that has its own keystore is also present.
        SAMLToken token = facade.authenticate(EhealthRequestImpl.newBuilder()
                .dentistNiss("85010100123").hospitalNihii("71000436").keystorePassword("secret").build());

        assertTrue(token.getCertificate().getSubjectX500Principal().getName().contains("Hospital"));
    }

    @Test
    void keystoreMissingOrAmbiguous() {
        // An unknown NISS finds no file, and a partial NISS that several files match is refused as
        // ambiguous.
        assertTrue(refused("99999999999", null, "secret").getValue().startsWith("Cannot find keystore"));
        assertTrue(refused("8501010", null, "secret").getValue().startsWith("Multiple file"));
    }

    @Test
    void expiredCertificate() {
        // A keystore whose certificate has expired gives the INVALID_CERTIFICATE code.
        assertEquals(EvvoviaConstants.INVALID_CERTIFICATE, refused("85010100999", null, "secret").getCode());
    }
}
