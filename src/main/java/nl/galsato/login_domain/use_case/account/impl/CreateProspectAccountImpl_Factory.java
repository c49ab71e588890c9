/*
 * Builds CreateProspectAccountImpl objects for Dagger from a LoginRepository and a recaptcha token
 * getter. Both come from held providers that are asked again on every get(), so each call returns
 * a new CreateProspectAccountImpl.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken;

public final class CreateProspectAccountImpl_Factory implements Factory<CreateProspectAccountImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetRecaptchaToken> getRecaptchaTokenProvider;

  public CreateProspectAccountImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getRecaptchaTokenProvider = getRecaptchaTokenProvider;
  }

  @Override
  public CreateProspectAccountImpl get() {
    // The LoginRepository provider is consulted first; if it throws, the recaptcha provider is
    // never called.
    return newInstance(loginRepositoryProvider.get(), getRecaptchaTokenProvider.get());
  }

  public static CreateProspectAccountImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider) {
    return new CreateProspectAccountImpl_Factory(loginRepositoryProvider, getRecaptchaTokenProvider);
  }

  /**
   * This takes plain values, so callers holding a repository and token getter can construct the
   * use case directly.
   */
  public static CreateProspectAccountImpl newInstance(LoginRepository loginRepository,
      GetRecaptchaToken getRecaptchaToken) {
    return new CreateProspectAccountImpl(loginRepository, getRecaptchaToken);
  }
}
