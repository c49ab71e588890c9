/*
 * Supplies UpdateContractInformationImpl objects to Dagger. The static create method keeps a login
 * repository provider, and each get resolves that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package nl.galsato.login_domain.use_case.prospect.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateContractInformationImpl_Factory implements Factory<UpdateContractInformationImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public UpdateContractInformationImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpdateContractInformationImpl get() {
    // The provider is read at call time, so this factory never holds a repository itself, and each
    // call yields a new instance.
    return newInstance(loginRepositoryProvider.get());
  }

  public static UpdateContractInformationImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpdateContractInformationImpl_Factory(loginRepositoryProvider);
  }

  public static UpdateContractInformationImpl newInstance(LoginRepository loginRepository) {
    return new UpdateContractInformationImpl(loginRepository);
  }
}
