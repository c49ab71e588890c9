/*
 * Builds GetLastMer from a MerRepository: get() reads the repository provider, and newInstance
 * calls the constructor with the result.
 */
package nl.galsato.mer.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.domain.repository.MerRepository;

public final class GetLastMer_Factory implements Factory<GetLastMer> {
  private final Provider<MerRepository> merRepositoryProvider;

  public GetLastMer_Factory(Provider<MerRepository> merRepositoryProvider) {
    this.merRepositoryProvider = merRepositoryProvider;
  }

  @Override
  public GetLastMer get() {
    // No instance is cached here; every get() constructs a new GetLastMer around the repository
    // the provider currently returns.
    return newInstance(merRepositoryProvider.get());
  }

  public static GetLastMer_Factory create(Provider<MerRepository> merRepositoryProvider) {
    return new GetLastMer_Factory(merRepositoryProvider);
  }

  public static GetLastMer newInstance(MerRepository merRepository) {
    return new GetLastMer(merRepository);
  }
}
