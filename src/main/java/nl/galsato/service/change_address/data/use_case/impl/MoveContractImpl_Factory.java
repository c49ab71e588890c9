/*
 * Supplies MoveContractImpl instances backed by a ChangeAddressRepository. get() resolves the
 * repository from the stored provider and passes it to newInstance, while create() builds a
 * factory around a given provider.
 */
package nl.galsato.service.change_address.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.service.change_address.domain.repository.ChangeAddressRepository;

public final class MoveContractImpl_Factory implements Factory<MoveContractImpl> {
  private final Provider<ChangeAddressRepository> repositoryProvider;

  public MoveContractImpl_Factory(Provider<ChangeAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoveContractImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MoveContractImpl_Factory create(
      Provider<ChangeAddressRepository> repositoryProvider) {
    return new MoveContractImpl_Factory(repositoryProvider);
  }

  /**
   * Can be used without a provider when the caller already holds a repository.
   */
  public static MoveContractImpl newInstance(ChangeAddressRepository repository) {
    return new MoveContractImpl(repository);
  }
}
