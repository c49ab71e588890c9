/*
 * Builds ResetSyncDatesForAccountImpl objects for Dagger from two providers, one for a
 * SyncDateRepository and one for an AccountDatabase.Factory. The static create method and the
 * constructor only store the providers. Each get call asks both providers again and hands the
 * results to newInstance, so whether dependencies are shared between instances depends only on how
 * those providers are bound.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository;
import nl.galsato.shared.persistance.AccountDatabase;

public final class ResetSyncDatesForAccountImpl_Factory implements Factory<ResetSyncDatesForAccountImpl> {
  private final Provider<SyncDateRepository> repoProvider;

  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  public ResetSyncDatesForAccountImpl_Factory(Provider<SyncDateRepository> repoProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    this.repoProvider = repoProvider;
    this.accountDbFactoryProvider = accountDbFactoryProvider;
  }

  @Override
  public ResetSyncDatesForAccountImpl get() {
    // The repository is read first and the database factory second, because newInstance passes
    // them by position to the ResetSyncDatesForAccountImpl constructor.
    return newInstance(repoProvider.get(), accountDbFactoryProvider.get());
  }

  public static ResetSyncDatesForAccountImpl_Factory create(
      Provider<SyncDateRepository> repoProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    return new ResetSyncDatesForAccountImpl_Factory(repoProvider, accountDbFactoryProvider);
  }

  public static ResetSyncDatesForAccountImpl newInstance(SyncDateRepository repo,
      AccountDatabase.Factory accountDbFactory) {
    return new ResetSyncDatesForAccountImpl(repo, accountDbFactory);
  }
}
