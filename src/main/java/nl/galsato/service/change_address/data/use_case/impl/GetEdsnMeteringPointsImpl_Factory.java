/*
 * Supplies GetEdsnMeteringPointsImpl instances backed by a ChangeAddressRepository. Each get()
 * asks the stored provider for a repository and forwards it to newInstance. create() wraps a given
 * provider in a new factory.
 */
package nl.galsato.service.change_address.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.service.change_address.domain.repository.ChangeAddressRepository;

public final class GetEdsnMeteringPointsImpl_Factory implements Factory<GetEdsnMeteringPointsImpl> {
  private final Provider<ChangeAddressRepository> repositoryProvider;

  public GetEdsnMeteringPointsImpl_Factory(
      Provider<ChangeAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEdsnMeteringPointsImpl get() {
    // The repository is typed as the domain interface, so this use case receives whichever
    // implementation the graph binds.
    return newInstance(repositoryProvider.get());
  }

  public static GetEdsnMeteringPointsImpl_Factory create(
      Provider<ChangeAddressRepository> repositoryProvider) {
    return new GetEdsnMeteringPointsImpl_Factory(repositoryProvider);
  }

  public static GetEdsnMeteringPointsImpl newInstance(ChangeAddressRepository repository) {
    return new GetEdsnMeteringPointsImpl(repository);
  }
}
