package be.evvovia.therapeuthiclink.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.EvvoviaConstants;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TherapeuticLinkDelegatorsTest {

    private final AddTherapeuthicLinkDelegator add = new AddTherapeuthicLinkDelegator();
    private final RevokeTherapeuthicLinkDelegator revoke = new RevokeTherapeuthicLinkDelegator();
    private final GetTherapeuticLinkDelegator get = new GetTherapeuticLinkDelegator(ServiceFactory.getTherLinkService());

    private static TherapeuticLink link(String dentistNiss, String patientNiss) {
        return new TherapeuticLink(patientNiss, new HcParty("3" + dentistNiss, dentistNiss, "Anne", "Dent"), new Date());
    }

    @Test
    void linksListedAfterAddingAndNoLongerAfterRevoking() {
        String today = ";Dent;Anne;" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\r\n";
        add.delegate(link("85010100123", "71020203354"));
        add.delegate(link("80010100456", "71020203354"));
        assertEquals("385010100123;85010100123" + today + "380010100456;80010100456" + today, get.delegate(link("1", "71020203354")));

        revoke.delegate(link("85010100123", "71020203354"));
        assertEquals("380010100456;80010100456" + today, get.delegate(link("1", "71020203354")));
    }

    @Test
    void revokingALinkThatDoesNotExistIsRefused() {
        add.delegate(link("85010100123", "62030304455"));

        EvvoviaException refused = assertThrows(EvvoviaException.class, () -> revoke.delegate(link("80010100456", "62030304455")));
        assertEquals(EvvoviaConstants.BAD_REQUEST.intValue(), refused.getCode());
        assertEquals("No therapeutic link found between 80010100456 and 62030304455", refused.getValue());
        assertEquals(1, get.delegate(link("1", "62030304455")).split("\r\n").length);
    }
}
