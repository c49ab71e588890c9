package nl.galsato.service.password.update.presentation;

/**
 * Hilt's component implements this to fill ChangePasswordFragment's injected fields.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
