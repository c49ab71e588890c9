/*
 * Declares one method a Hilt component exposes for injecting a LoginComposeActivity.
 */
package nl.galsato.login_presentation.landing;

public interface LoginComposeActivity_GeneratedInjector {
  void injectLoginComposeActivity(LoginComposeActivity loginComposeActivity);
}
