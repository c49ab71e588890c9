/*
 * Builds ReportAppUsageToMGW for Dagger. get takes an AccountAuthenticatedRetrofit.Factory from
 * the injected provider and passes it to the constructor through newInstance; create only wraps
 * the provider.
 */
package nl.galsato.sync.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportAppUsageToMGW_Factory implements Factory<ReportAppUsageToMGW> {
  private final Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider;

  public ReportAppUsageToMGW_Factory(
      Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public ReportAppUsageToMGW get() {
    // The provider is asked on every call, so whether the same retrofit factory is reused depends
    // on how that provider is scoped.
    return newInstance(retrofitFactoryProvider.get());
  }

  public static ReportAppUsageToMGW_Factory create(
      Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider) {
    return new ReportAppUsageToMGW_Factory(retrofitFactoryProvider);
  }

  public static ReportAppUsageToMGW newInstance(AccountAuthenticatedRetrofit.Factory retrofitFactory) {
    return new ReportAppUsageToMGW(retrofitFactory);
  }
}
