/*
 * Builds GALSATOSettingsRepo objects from two ISettingsRepository providers, one for a local
 * repository and one for a remote repository. Because both have the same type, they are told apart
 * only by position: in the constructor, create() and newInstance, the first is local and the
 * second remote.
 */
package nl.galsato.shared.settings.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GALSATOSettingsRepo_Factory implements Factory<GALSATOSettingsRepo> {
  private final Provider<ISettingsRepository> localRepoProvider;

  private final Provider<ISettingsRepository> remoteRepoProvider;

  public GALSATOSettingsRepo_Factory(Provider<ISettingsRepository> localRepoProvider,
      Provider<ISettingsRepository> remoteRepoProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public GALSATOSettingsRepo get() {
    // The local value goes first and the remote second; swapping them would still compile but
    // would give the repo its sources the wrong way round.
    return newInstance(localRepoProvider.get(), remoteRepoProvider.get());
  }

  public static GALSATOSettingsRepo_Factory create(Provider<ISettingsRepository> localRepoProvider,
      Provider<ISettingsRepository> remoteRepoProvider) {
    return new GALSATOSettingsRepo_Factory(localRepoProvider, remoteRepoProvider);
  }

  public static GALSATOSettingsRepo newInstance(ISettingsRepository localRepo,
      ISettingsRepository remoteRepo) {
    return new GALSATOSettingsRepo(localRepo, remoteRepo);
  }
}
