/*
 * Declares one method a Hilt component exposes for injecting a ProspectRegistrationActivity.
 */
package nl.galsato.login_presentation.prospect;

public interface ProspectRegistrationActivity_GeneratedInjector {
  void injectProspectRegistrationActivity(
      ProspectRegistrationActivity prospectRegistrationActivity);
}
