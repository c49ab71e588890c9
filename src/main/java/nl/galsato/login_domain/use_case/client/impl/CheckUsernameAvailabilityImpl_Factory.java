/*
 * Supplies CheckUsernameAvailabilityImpl objects to Dagger from two providers, one for the login
 * repository and one for the DispatcherProvider. The static create method captures both providers
 * once. Each get reads both providers and builds a new instance through newInstance.
 */
package nl.galsato.login_domain.use_case.client.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;
import nl.galsato.shared.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUsernameAvailabilityImpl_Factory implements Factory<CheckUsernameAvailabilityImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public CheckUsernameAvailabilityImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CheckUsernameAvailabilityImpl get() {
    // Both providers are queried on every call, so each result is a new
    // CheckUsernameAvailabilityImpl even when the providers return shared objects.
    return newInstance(loginRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static CheckUsernameAvailabilityImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new CheckUsernameAvailabilityImpl_Factory(loginRepositoryProvider, dispatchersProvider);
  }

  // Static, so code holding concrete dependencies can build the use case without wrapping them in
  // providers.
  public static CheckUsernameAvailabilityImpl newInstance(LoginRepository loginRepository,
      DispatcherProvider dispatchers) {
    return new CheckUsernameAvailabilityImpl(loginRepository, dispatchers);
  }
}
