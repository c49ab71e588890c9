/*
 * Builds StartVerificationViaLetterUsingMGW for Dagger from a single VerificationApi provider.
 * Nothing is cached: each get call fetches the API from the provider and constructs a new use
 * case, and newInstance lets callers pass an API they already hold.
 */
package nl.galsato.login_data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_data.network.VerificationApi;

public final class StartVerificationViaLetterUsingMGW_Factory implements Factory<StartVerificationViaLetterUsingMGW> {
  private final Provider<VerificationApi> apiProvider;

  public StartVerificationViaLetterUsingMGW_Factory(Provider<VerificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StartVerificationViaLetterUsingMGW get() {
    // Any exception from the provider propagates before the use case is built.
    return newInstance(apiProvider.get());
  }

  public static StartVerificationViaLetterUsingMGW_Factory create(
      Provider<VerificationApi> apiProvider) {
    return new StartVerificationViaLetterUsingMGW_Factory(apiProvider);
  }

  public static StartVerificationViaLetterUsingMGW newInstance(VerificationApi api) {
    return new StartVerificationViaLetterUsingMGW(api);
  }
}
