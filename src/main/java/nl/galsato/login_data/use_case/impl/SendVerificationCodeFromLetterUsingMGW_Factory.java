/*
 * Supplies SendVerificationCodeFromLetterUsingMGW to Dagger from a factory for MGWAuthenticatedAPI
 * and the GetActiveAccount use case. create stores the two providers. Each get call resolves both
 * providers and builds a new use-case object through newInstance, and nothing in this class caches
 * the result.
 */
package nl.galsato.login_data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.network.MGWAuthenticatedAPI;

public final class SendVerificationCodeFromLetterUsingMGW_Factory implements Factory<SendVerificationCodeFromLetterUsingMGW> {
  private final Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public SendVerificationCodeFromLetterUsingMGW_Factory(
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public SendVerificationCodeFromLetterUsingMGW get() {
    // The API-factory provider is asked first and the active-account provider second, matching the
    // constructor's parameter order.
    return newInstance(apiFactoryProvider.get(), getActiveAccountProvider.get());
  }

  public static SendVerificationCodeFromLetterUsingMGW_Factory create(
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new SendVerificationCodeFromLetterUsingMGW_Factory(apiFactoryProvider, getActiveAccountProvider);
  }

  public static SendVerificationCodeFromLetterUsingMGW newInstance(
      MGWAuthenticatedAPI.Factory apiFactory, GetActiveAccount getActiveAccount) {
    return new SendVerificationCodeFromLetterUsingMGW(apiFactory, getActiveAccount);
  }
}
