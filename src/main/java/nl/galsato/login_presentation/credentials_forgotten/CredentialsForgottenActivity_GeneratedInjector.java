/*
 * Entry-point contract the component implements to fill CredentialsForgottenActivity's injected
 * members.
 */
package nl.galsato.login_presentation.credentials_forgotten;

/**
 * Generated entry point
 */
public interface CredentialsForgottenActivity_GeneratedInjector {
  void injectCredentialsForgottenActivity(CredentialsForgottenActivity credentialsForgottenActivity);
}
