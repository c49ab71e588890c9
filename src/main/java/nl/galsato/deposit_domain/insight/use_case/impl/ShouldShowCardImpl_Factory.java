/*
 * Creates ShouldShowCardImpl for Dagger from an AccountDatabase.Factory provider. get() resolves
 * the factory and forwards it to newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class ShouldShowCardImpl_Factory implements Factory<ShouldShowCardImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public ShouldShowCardImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public ShouldShowCardImpl get() {
    // Each call yields a new ShouldShowCardImpl, built from whatever the provider returns at that
    // time.
    return newInstance(dbFactoryProvider.get());
  }

  public static ShouldShowCardImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new ShouldShowCardImpl_Factory(dbFactoryProvider);
  }

  public static ShouldShowCardImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new ShouldShowCardImpl(dbFactory);
  }
}
