/*
 * Supplies GetEnergySupplierListImpl objects to Dagger. The static create method keeps a single
 * provider of the login repository, and get resolves it and builds the use case through
 * newInstance.
 */
package nl.galsato.login_domain.use_case.prospect.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEnergySupplierListImpl_Factory implements Factory<GetEnergySupplierListImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetEnergySupplierListImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetEnergySupplierListImpl get() {
    // No instance is cached here, so every call constructs a new GetEnergySupplierListImpl.
    return newInstance(loginRepositoryProvider.get());
  }

  public static GetEnergySupplierListImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetEnergySupplierListImpl_Factory(loginRepositoryProvider);
  }

  public static GetEnergySupplierListImpl newInstance(LoginRepository loginRepository) {
    return new GetEnergySupplierListImpl(loginRepository);
  }
}
