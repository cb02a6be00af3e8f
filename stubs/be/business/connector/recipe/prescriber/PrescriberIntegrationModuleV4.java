// Stand-in for the Recip-e prescriber integration module.
package be.business.connector.recipe.prescriber;

public interface PrescriberIntegrationModuleV4 {
}
