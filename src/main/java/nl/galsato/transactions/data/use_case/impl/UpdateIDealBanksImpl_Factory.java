/*
 * Creates UpdateIDealBanksImpl objects with the same single IDealBankRepository dependency as
 * GetIDealBanksImpl, so both use cases are fed from the same binding of that type. get() resolves
 * the repository when called and newInstance passes it to the constructor.
 */
package nl.galsato.transactions.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.domain.repository.IDealBankRepository;

public final class UpdateIDealBanksImpl_Factory implements Factory<UpdateIDealBanksImpl> {
  private final Provider<IDealBankRepository> iDealBankRepositoryProvider;

  public UpdateIDealBanksImpl_Factory(Provider<IDealBankRepository> iDealBankRepositoryProvider) {
    this.iDealBankRepositoryProvider = iDealBankRepositoryProvider;
  }

  @Override
  public UpdateIDealBanksImpl get() {
    // Whether both use cases end up sharing one repository instance depends on how that binding is
    // scoped, not on this factory.
    return newInstance(iDealBankRepositoryProvider.get());
  }

  public static UpdateIDealBanksImpl_Factory create(
      Provider<IDealBankRepository> iDealBankRepositoryProvider) {
    return new UpdateIDealBanksImpl_Factory(iDealBankRepositoryProvider);
  }

  public static UpdateIDealBanksImpl newInstance(IDealBankRepository iDealBankRepository) {
    return new UpdateIDealBanksImpl(iDealBankRepository);
  }
}
