/*
 * Builds CheckClientCredentialsImpl objects for Dagger from three dependencies: a recaptcha token
 * getter, a customer data getter and a DoCustomerLogin.Factory. The fields hold providers, not
 * values, so each get() asks every provider again and constructs a new CheckClientCredentialsImpl.
 * Whether the dependencies are shared between instances is decided by how those providers are
 * bound.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.account.GetCustomerData;
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken;

public final class CheckClientCredentialsImpl_Factory implements Factory<CheckClientCredentialsImpl> {
  private final Provider<GetRecaptchaToken> getRecaptchaTokenProvider;

  private final Provider<GetCustomerData> getCustomerDataProvider;

  /**
   * The provider yields the factory object rather than a DoCustomerLogin, because a
   * DoCustomerLogin needs an email that only exists once a login is attempted.
   */
  private final Provider<DoCustomerLogin.Factory> doCustomerLoginFactoryProvider;

  public CheckClientCredentialsImpl_Factory(
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider,
      Provider<GetCustomerData> getCustomerDataProvider,
      Provider<DoCustomerLogin.Factory> doCustomerLoginFactoryProvider) {
    this.getRecaptchaTokenProvider = getRecaptchaTokenProvider;
    this.getCustomerDataProvider = getCustomerDataProvider;
    this.doCustomerLoginFactoryProvider = doCustomerLoginFactoryProvider;
  }

  @Override
  public CheckClientCredentialsImpl get() {
    // Providers are asked left to right, so if one throws, the later ones are not called and no
    // instance is returned.
    return newInstance(getRecaptchaTokenProvider.get(), getCustomerDataProvider.get(), doCustomerLoginFactoryProvider.get());
  }

  public static CheckClientCredentialsImpl_Factory create(
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider,
      Provider<GetCustomerData> getCustomerDataProvider,
      Provider<DoCustomerLogin.Factory> doCustomerLoginFactoryProvider) {
    return new CheckClientCredentialsImpl_Factory(getRecaptchaTokenProvider, getCustomerDataProvider, doCustomerLoginFactoryProvider);
  }

  /**
   * This takes plain values, so code that already holds the three dependencies can build the
   * object without wrapping them in providers.
   */
  public static CheckClientCredentialsImpl newInstance(GetRecaptchaToken getRecaptchaToken,
      GetCustomerData getCustomerData, DoCustomerLogin.Factory doCustomerLoginFactory) {
    return new CheckClientCredentialsImpl(getRecaptchaToken, getCustomerData, doCustomerLoginFactory);
  }
}
