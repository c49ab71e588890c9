/*
 * Supplies ShouldCompareShowImpl to Dagger from a Provider of AccountDatabase.Factory. get()
 * resolves the Provider, and newInstance passes the database factory to the constructor.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShouldCompareShowImpl_Factory implements Factory<ShouldCompareShowImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public ShouldCompareShowImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public ShouldCompareShowImpl get() {
    // The database factory is requested anew on each call, and a fresh use case object is returned
    // each time.
    return newInstance(dbFactoryProvider.get());
  }

  public static ShouldCompareShowImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new ShouldCompareShowImpl_Factory(dbFactoryProvider);
  }

  public static ShouldCompareShowImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new ShouldCompareShowImpl(dbFactory);
  }
}
