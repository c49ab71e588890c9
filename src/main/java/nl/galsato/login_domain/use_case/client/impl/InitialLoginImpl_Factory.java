/*
 * Supplies InitialLoginImpl objects to Dagger from a login repository provider and a
 * DispatcherProvider provider. The static create method stores both providers. Each get reads both
 * and forwards them to newInstance, which calls the constructor.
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
public final class InitialLoginImpl_Factory implements Factory<InitialLoginImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public InitialLoginImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InitialLoginImpl get() {
    // Both dependencies are resolved at call time, not in the constructor, so this factory holds
    // only providers and never a repository or dispatcher.
    return newInstance(loginRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static InitialLoginImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new InitialLoginImpl_Factory(loginRepositoryProvider, dispatchersProvider);
  }

  // Accepts the dependencies directly, skipping the providers, for code that already has them.
  public static InitialLoginImpl newInstance(LoginRepository loginRepository,
      DispatcherProvider dispatchers) {
    return new InitialLoginImpl(loginRepository, dispatchers);
  }
}
