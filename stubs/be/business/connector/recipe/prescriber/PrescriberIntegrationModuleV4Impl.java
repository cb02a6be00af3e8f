// Stand-in for the Recip-e prescriber integration module: the Recip-e service replaced in-process.
package be.business.connector.recipe.prescriber;

public class PrescriberIntegrationModuleV4Impl implements PrescriberIntegrationModuleV4 {
}
