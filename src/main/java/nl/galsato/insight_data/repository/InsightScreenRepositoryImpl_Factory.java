/*
 * Builds InsightScreenRepositoryImpl for dependency injection from a provider of
 * AccountDatabase.Factory, following the same create, get and newInstance path as the other
 * factories here.
 */
package nl.galsato.insight_data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class InsightScreenRepositoryImpl_Factory implements Factory<InsightScreenRepositoryImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public InsightScreenRepositoryImpl_Factory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public InsightScreenRepositoryImpl get() {
    // The repository receives a database factory rather than a database, and a fresh repository is
    // constructed on each get call.
    return newInstance(dbFactoryProvider.get());
  }

  public static InsightScreenRepositoryImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new InsightScreenRepositoryImpl_Factory(dbFactoryProvider);
  }

  public static InsightScreenRepositoryImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new InsightScreenRepositoryImpl(dbFactory);
  }
}
