/*
 * Adapts the module's provideGetDefaultUsages method into a Dagger Factory of GetDefaultUsages.
 * The factory stores the module given to create and calls the method on it for each get, and this
 * class holds no use-case instance between calls.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.tariffs.GetDefaultUsages;

public final class LoginDomainProvidesModule_ProvideGetDefaultUsagesFactory implements Factory<GetDefaultUsages> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideGetDefaultUsagesFactory(
      LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public GetDefaultUsages get() {
    return provideGetDefaultUsages(module);
  }

  public static LoginDomainProvidesModule_ProvideGetDefaultUsagesFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideGetDefaultUsagesFactory(module);
  }

  public static GetDefaultUsages provideGetDefaultUsages(LoginDomainProvidesModule instance) {
    // A null result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDefaultUsages());
  }
}
