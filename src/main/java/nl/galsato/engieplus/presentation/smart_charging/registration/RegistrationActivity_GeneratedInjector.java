/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * RegistrationActivity.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
