/*
 * Supplies GetMerPeriods and wires it to a MerRepository obtained from the provider given to
 * create() or to the constructor.
 */
package nl.galsato.mer.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.domain.repository.MerRepository;

public final class GetMerPeriods_Factory implements Factory<GetMerPeriods> {
  private final Provider<MerRepository> merRepositoryProvider;

  public GetMerPeriods_Factory(Provider<MerRepository> merRepositoryProvider) {
    this.merRepositoryProvider = merRepositoryProvider;
  }

  @Override
  public GetMerPeriods get() {
    // Each call builds a new GetMerPeriods; whether the repository is shared depends on the
    // provider passed in.
    return newInstance(merRepositoryProvider.get());
  }

  public static GetMerPeriods_Factory create(Provider<MerRepository> merRepositoryProvider) {
    return new GetMerPeriods_Factory(merRepositoryProvider);
  }

  public static GetMerPeriods newInstance(MerRepository merRepository) {
    return new GetMerPeriods(merRepository);
  }
}
