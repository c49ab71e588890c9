/*
 * Declares the hook Hilt calls to inject the dependencies of a ValidateIdentityActivity.
 */
package nl.galsato.login_presentation.prospect.identity;

public interface ValidateIdentityActivity_GeneratedInjector {
  void injectValidateIdentityActivity(ValidateIdentityActivity validateIdentityActivity);
}
