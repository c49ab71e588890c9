/*
 * Supplies CreateOnlineAccountImpl objects to Dagger from three providers: the login repository,
 * the DispatcherProvider and the GetRecaptchaToken use case. The static create method stores the
 * three providers. Each get pulls one value from each provider and passes them to newInstance.
 */
package nl.galsato.login_domain.use_case.client.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken;
import nl.galsato.shared.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOnlineAccountImpl_Factory implements Factory<CreateOnlineAccountImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Holds another use case as a dependency, so building CreateOnlineAccountImpl also resolves
  // whatever GetRecaptchaToken itself requires.
  private final Provider<GetRecaptchaToken> getRecaptchaTokenProvider;

  public CreateOnlineAccountImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getRecaptchaTokenProvider = getRecaptchaTokenProvider;
  }

  @Override
  public CreateOnlineAccountImpl get() {
    // Arguments are read in the constructor's parameter order: repository, then dispatchers, then
    // token source. Each call yields a new instance.
    return newInstance(loginRepositoryProvider.get(), dispatchersProvider.get(), getRecaptchaTokenProvider.get());
  }

  public static CreateOnlineAccountImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider) {
    return new CreateOnlineAccountImpl_Factory(loginRepositoryProvider, dispatchersProvider, getRecaptchaTokenProvider);
  }

  // Static counterpart of get that takes the three dependencies directly and calls the constructor
  // with them unchanged.
  public static CreateOnlineAccountImpl newInstance(LoginRepository loginRepository,
      DispatcherProvider dispatchers, GetRecaptchaToken getRecaptchaToken) {
    return new CreateOnlineAccountImpl(loginRepository, dispatchers, getRecaptchaToken);
  }
}
