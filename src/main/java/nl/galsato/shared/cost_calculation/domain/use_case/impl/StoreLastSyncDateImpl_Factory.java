/*
 * Supplies StoreLastSyncDateImpl instances by reading a SyncDateRepository from its provider on
 * every get call and passing it to newInstance; create only wraps the provider and builds nothing
 * yet.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository;

public final class StoreLastSyncDateImpl_Factory implements Factory<StoreLastSyncDateImpl> {
  private final Provider<SyncDateRepository> repoProvider;

  public StoreLastSyncDateImpl_Factory(Provider<SyncDateRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StoreLastSyncDateImpl get() {
    return newInstance(repoProvider.get());
  }

  public static StoreLastSyncDateImpl_Factory create(Provider<SyncDateRepository> repoProvider) {
    return new StoreLastSyncDateImpl_Factory(repoProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, with no provider
   * involved.
   */
  public static StoreLastSyncDateImpl newInstance(SyncDateRepository repo) {
    return new StoreLastSyncDateImpl(repo);
  }
}
