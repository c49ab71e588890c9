/*
 * Declares the hook Hilt calls to inject the dependencies of a TariffsActivity.
 */
package nl.galsato.login_presentation.prospect.tariffs;

public interface TariffsActivity_GeneratedInjector {
  void injectTariffsActivity(TariffsActivity tariffsActivity);
}
