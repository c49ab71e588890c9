/*
 * Entry-point contract through which the component fills the injected members of
 * ClientRegistrationComposeActivity.
 */
package nl.galsato.login_presentation.client.registration;

/**
 * Generated entry point
 */
public interface ClientRegistrationComposeActivity_GeneratedInjector {
  void injectClientRegistrationComposeActivity(ClientRegistrationComposeActivity clientRegistrationComposeActivity);
}
