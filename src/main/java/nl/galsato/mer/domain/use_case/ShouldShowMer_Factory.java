/*
 * Produces ShouldShowMer instances, each holding the MerRepository that its provider returned at
 * the time of get().
 */
package nl.galsato.mer.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.domain.repository.MerRepository;

public final class ShouldShowMer_Factory implements Factory<ShouldShowMer> {
  private final Provider<MerRepository> merRepositoryProvider;

  public ShouldShowMer_Factory(Provider<MerRepository> merRepositoryProvider) {
    this.merRepositoryProvider = merRepositoryProvider;
  }

  @Override
  public ShouldShowMer get() {
    // newInstance can also be called with an existing repository, bypassing the provider; get()
    // itself builds its result through it.
    return newInstance(merRepositoryProvider.get());
  }

  public static ShouldShowMer_Factory create(Provider<MerRepository> merRepositoryProvider) {
    return new ShouldShowMer_Factory(merRepositoryProvider);
  }

  public static ShouldShowMer newInstance(MerRepository merRepository) {
    return new ShouldShowMer(merRepository);
  }
}
