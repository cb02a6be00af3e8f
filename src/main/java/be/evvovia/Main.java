/*
 * Builds the Camel context from the dependency component, registers eleven routes and starts it,
 * then keeps the process alive until JVM shutdown stops the context.
 */
package be.evvovia;

import be.evvovia.dagger.DaggerEvvoViaComponent;
import be.evvovia.dagger.EvvoViaComponent;

import org.apache.camel.CamelContext;
import org.apache.camel.impl.DefaultCamelContext;

public class Main {

    public static void main(String[] args) throws Exception {
        CamelContext context = start(DaggerEvvoViaComponent.create());
        Runtime.getRuntime().addShutdownHook(new Thread(context::stop));
        // Joining the current thread never returns, so main blocks here; the context is stopped by
        // the hook registered above when the JVM exits.
        Thread.currentThread().join();
    }

    /**
     * Every route is added before context.start(), so all endpoints exist once the context begins
     * consuming; the component is a parameter, so any EvvoViaComponent instance can be used.
     */
    static CamelContext start(EvvoViaComponent component) throws Exception {
        CamelContext context = new DefaultCamelContext();
        context.addRoutes(component.buildAssurabilityRoute());
        context.addRoutes(component.buildAuthenticationRoute());
        context.addRoutes(component.buildBarcodeRoute());
        context.addRoutes(component.buildDmgRoute());
        context.addRoutes(component.buildEhealthBoxRoute());
        context.addRoutes(component.buildEidRoute());
        context.addRoutes(component.buildPrescriptionRoute());
        context.addRoutes(component.buildRswRoute());
        context.addRoutes(component.buildTarifficationRoute());
        context.addRoutes(component.buildTherapeuticLinkRoute());
        context.addRoutes(component.buildEAttestRoute());
        context.start();
        return context;
    }
}
