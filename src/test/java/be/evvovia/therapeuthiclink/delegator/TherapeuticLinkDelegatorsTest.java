package be.evvovia.therapeuthiclink.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.EvvoviaConstants;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.therapeuthiclink.model.TherapeuticLinkRequest;
import be.evvovia.therapeuthiclink.model.impl.TherapeuticLinkRequestImpl;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TherapeuticLinkDelegatorsTest {

    private final AddTherapeuthicLinkDelegator add = new AddTherapeuthicLinkDelegator();
    private final RevokeTherapeuthicLinkDelegator revoke = new RevokeTherapeuthicLinkDelegator();
    private final GetTherapeuticLinkDelegator get = new GetTherapeuticLinkDelegator(ServiceFactory.getTherLinkService());

    private static TherapeuticLinkRequest request(String dentistNiss, String dentistNihii, String patientNiss) {
        return new TherapeuticLinkRequestImpl.ImplBuilder().dentistNiss(dentistNiss).dentistNihii(dentistNihii)
                .dentistFirstName("Anne").dentistLastName("Dent").patientNiss(patientNiss).build();
    }

    @Test
    void linksListedAfterAddingAndNoLongerAfterRevoking() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        add.delegate(request("85010100123", "30012345001", "71020203354"));
        add.delegate(request("80010100456", "30067890001", "71020203354"));

        assertEquals("30012345001;85010100123;Dent;Anne;" + today + "\r\n30067890001;80010100456;Dent;Anne;" + today + "\r\n",
                get.delegate(request("85010100123", "30012345001", "71020203354")));

        revoke.delegate(request("85010100123", "30012345001", "71020203354"));

        assertEquals("30067890001;80010100456;Dent;Anne;" + today + "\r\n", get.delegate(request("85010100123", "30012345001", "71020203354")));
    }

    @Test
    void revokingALinkThatDoesNotExistIsRefused() {
        add.delegate(request("85010100123", "30012345001", "62030304455"));

        EvvoviaException refused = assertThrows(EvvoviaException.class, () -> revoke.delegate(request("80010100456", "30067890001", "62030304455")));

        assertEquals(EvvoviaConstants.BAD_REQUEST.intValue(), refused.getCode());
        assertEquals("No therapeutic link found between 80010100456 and 62030304455", refused.getValue());
        assertEquals(1, get.delegate(request("85010100123", "30012345001", "62030304455")).split("\r\n").length);
    }
}
