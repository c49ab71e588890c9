/*
 * Supplies Dagger with ShouldPriceCeilingShowImpl objects, each receiving the
 * AccountDatabase.Factory that an injected provider returns.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class ShouldPriceCeilingShowImpl_Factory implements Factory<ShouldPriceCeilingShowImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public ShouldPriceCeilingShowImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public ShouldPriceCeilingShowImpl get() {
    // Reads the provider on each call, so two calls may yield use cases holding different
    // factories if the provider does not return the same one.
    return newInstance(dbFactoryProvider.get());
  }

  public static ShouldPriceCeilingShowImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new ShouldPriceCeilingShowImpl_Factory(dbFactoryProvider);
  }

  public static ShouldPriceCeilingShowImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new ShouldPriceCeilingShowImpl(dbFactory);
  }
}
