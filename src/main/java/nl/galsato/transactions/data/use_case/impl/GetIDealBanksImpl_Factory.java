/*
 * Creates GetIDealBanksImpl objects with an IDealBankRepository supplied by Dagger. get() resolves
 * the repository through the stored provider at call time and passes it to newInstance, which only
 * calls the constructor; create() and the public constructor both just store the provider.
 */
package nl.galsato.transactions.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.domain.repository.IDealBankRepository;

public final class GetIDealBanksImpl_Factory implements Factory<GetIDealBanksImpl> {
  private final Provider<IDealBankRepository> iDealBankRepositoryProvider;

  public GetIDealBanksImpl_Factory(Provider<IDealBankRepository> iDealBankRepositoryProvider) {
    this.iDealBankRepositoryProvider = iDealBankRepositoryProvider;
  }

  @Override
  public GetIDealBanksImpl get() {
    // A new use case object is built on every call.
    return newInstance(iDealBankRepositoryProvider.get());
  }

  public static GetIDealBanksImpl_Factory create(
      Provider<IDealBankRepository> iDealBankRepositoryProvider) {
    return new GetIDealBanksImpl_Factory(iDealBankRepositoryProvider);
  }

  public static GetIDealBanksImpl newInstance(IDealBankRepository iDealBankRepository) {
    return new GetIDealBanksImpl(iDealBankRepository);
  }
}
