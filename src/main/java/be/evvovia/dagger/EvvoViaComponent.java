/*
 * Dependency component assembled from EvvoViaModule under singleton scope. Main obtains the eleven
 * routes through it, and two further methods expose the error processor and the error mapper.
 */
package be.evvovia.dagger;

import be.evvovia.assurability.route.AssurabilityRoute;
import be.evvovia.authentication.route.AuthenticationRoute;
import be.evvovia.dmg.route.DmgRoute;
import be.evvovia.eattest.EAttestRoute;
import be.evvovia.eattest.mapper.ErrorMapper;
import be.evvovia.ehbox.route.EhealthBoxRoute;
import be.evvovia.eid.route.EidRoute;
import be.evvovia.prescription.route.BarcodeRoute;
import be.evvovia.prescription.route.PrescriptionRoute;
import be.evvovia.rsw.route.RswRoute;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.route.TarifficationRoute;
import be.evvovia.therapeuthiclink.route.TherapeuticLinkRoute;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are shared only within one component instance; Main creates a single
 * component, so it gets one set of shared objects.
 */
@Singleton
@Component(modules = EvvoViaModule.class)
public interface EvvoViaComponent {

    AssurabilityRoute buildAssurabilityRoute();

    AuthenticationRoute buildAuthenticationRoute();

    BarcodeRoute buildBarcodeRoute();

    DmgRoute buildDmgRoute();

    EhealthBoxRoute buildEhealthBoxRoute();

    EidRoute buildEidRoute();

    PrescriptionRoute buildPrescriptionRoute();

    RswRoute buildRswRoute();

    TarifficationRoute buildTarifficationRoute();

    TherapeuticLinkRoute buildTherapeuticLinkRoute();

    EAttestRoute buildEAttestRoute();

    /**
     * Main does not call this method or buildErrorMapper; unlike the others, neither returns a
     * route.
     */
    ErrorProcessor buildErrorProcessor();

    ErrorMapper buildErrorMapper();
}
