/*
 * Declares the one method that injects dependencies into a VerificationActivity's fields.
 */
package nl.galsato.login_presentation.prospect.verification;

public interface VerificationActivity_GeneratedInjector {
  void injectVerificationActivity(VerificationActivity verificationActivity);
}
