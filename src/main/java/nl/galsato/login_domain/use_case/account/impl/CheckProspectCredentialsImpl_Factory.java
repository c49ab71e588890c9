/*
 * Builds CheckProspectCredentialsImpl objects for Dagger from a recaptcha token getter, a customer
 * data getter and a DoProspectLogin.Factory. It is wired like the client variant and differs only
 * in the login factory type. Each get() asks all three held providers again and constructs a fresh
 * CheckProspectCredentialsImpl. Sharing of the dependencies depends on the bindings behind the
 * providers.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.account.GetCustomerData;
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken;

public final class CheckProspectCredentialsImpl_Factory implements Factory<CheckProspectCredentialsImpl> {
  private final Provider<GetRecaptchaToken> getRecaptchaTokenProvider;

  private final Provider<GetCustomerData> getCustomerDataProvider;

  /**
   * The provider supplies the factory, not a login, so a DoProspectLogin can be made per email
   * when credentials are checked.
   */
  private final Provider<DoProspectLogin.Factory> doProspectLoginFactoryProvider;

  public CheckProspectCredentialsImpl_Factory(
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider,
      Provider<GetCustomerData> getCustomerDataProvider,
      Provider<DoProspectLogin.Factory> doProspectLoginFactoryProvider) {
    this.getRecaptchaTokenProvider = getRecaptchaTokenProvider;
    this.getCustomerDataProvider = getCustomerDataProvider;
    this.doProspectLoginFactoryProvider = doProspectLoginFactoryProvider;
  }

  @Override
  public CheckProspectCredentialsImpl get() {
    // Providers are asked in parameter order, and a failure in one stops construction before the
    // later ones run.
    return newInstance(getRecaptchaTokenProvider.get(), getCustomerDataProvider.get(), doProspectLoginFactoryProvider.get());
  }

  public static CheckProspectCredentialsImpl_Factory create(
      Provider<GetRecaptchaToken> getRecaptchaTokenProvider,
      Provider<GetCustomerData> getCustomerDataProvider,
      Provider<DoProspectLogin.Factory> doProspectLoginFactoryProvider) {
    return new CheckProspectCredentialsImpl_Factory(getRecaptchaTokenProvider, getCustomerDataProvider, doProspectLoginFactoryProvider);
  }

  /**
   * The arguments must match the constructor's order.
   */
  public static CheckProspectCredentialsImpl newInstance(GetRecaptchaToken getRecaptchaToken,
      GetCustomerData getCustomerData, DoProspectLogin.Factory doProspectLoginFactory) {
    return new CheckProspectCredentialsImpl(getRecaptchaToken, getCustomerData, doProspectLoginFactory);
  }
}
