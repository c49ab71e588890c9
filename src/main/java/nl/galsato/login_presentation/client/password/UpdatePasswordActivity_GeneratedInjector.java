/*
 * Declares the method through which Hilt injects dependencies into an UpdatePasswordActivity.
 */
package nl.galsato.login_presentation.client.password;

public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
