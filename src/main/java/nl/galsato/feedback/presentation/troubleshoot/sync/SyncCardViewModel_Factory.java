/*
 * Builds SyncCardViewModel instances for Dagger. Each get() takes the SyncStatusRepo from the
 * stored provider and passes it to the constructor through newInstance.
 */
package nl.galsato.feedback.presentation.troubleshoot.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.SyncStatusRepo;

public final class SyncCardViewModel_Factory implements Factory<SyncCardViewModel> {
  private final Provider<SyncStatusRepo> syncStatusRepoProvider;

  public SyncCardViewModel_Factory(Provider<SyncStatusRepo> syncStatusRepoProvider) {
    this.syncStatusRepoProvider = syncStatusRepoProvider;
  }

  @Override
  public SyncCardViewModel get() {
    // The repository is fetched on each call, so whether view models share it depends only on the
    // repository's own binding scope.
    return newInstance(syncStatusRepoProvider.get());
  }

  public static SyncCardViewModel_Factory create(
      Provider<SyncStatusRepo> syncStatusRepoProvider) {
    return new SyncCardViewModel_Factory(syncStatusRepoProvider);
  }

  public static SyncCardViewModel newInstance(SyncStatusRepo syncStatusRepo) {
    return new SyncCardViewModel(syncStatusRepo);
  }
}
