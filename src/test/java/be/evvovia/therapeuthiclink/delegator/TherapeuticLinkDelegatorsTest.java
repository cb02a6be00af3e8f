package be.evvovia.therapeuthiclink.delegator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.EvvoviaConstants;
import be.evvovia.exception.EvvoviaException;
import be.ehealth.businessconnector.therlink.domain.HcParty;
import be.ehealth.businessconnector.therlink.domain.TherapeuticLink;

import java.util.Date;

import org.junit.jupiter.api.Test;

class TherapeuticLinkDelegatorsTest {

    @Test
    void revokingALinkThatDoesNotExistIsRefused() {
        EvvoviaException refused = assertThrows(EvvoviaException.class, () -> new RevokeTherapeuthicLinkDelegator()
                .delegate(new TherapeuticLink("62030304455", new HcParty("380010100456", "80010100456", "Anne", "Dent"), new Date())));
        assertEquals(EvvoviaConstants.BAD_REQUEST.intValue(), refused.getCode());
        assertEquals("No therapeutic link found between 80010100456 and 62030304455", refused.getValue());
    }
}
