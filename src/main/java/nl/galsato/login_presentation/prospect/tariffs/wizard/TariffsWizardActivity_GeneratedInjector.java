/*
 * Declares the hook Hilt calls to inject the dependencies of a TariffsWizardActivity.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard;

public interface TariffsWizardActivity_GeneratedInjector {
  void injectTariffsWizardActivity(TariffsWizardActivity tariffsWizardActivity);
}
