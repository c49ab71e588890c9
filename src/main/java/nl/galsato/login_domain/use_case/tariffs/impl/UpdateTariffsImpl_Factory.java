/*
 * Builds UpdateTariffsImpl for Dagger from two dependencies, a LoginRepository and the
 * Application: get() pulls one value from each stored Provider and passes both to newInstance,
 * which calls the constructor.
 */
package nl.galsato.login_domain.use_case.tariffs.impl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

public final class UpdateTariffsImpl_Factory implements Factory<UpdateTariffsImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the Application, which newInstance and the constructor receive as their context
   * argument.
   */
  private final Provider<Application> contextProvider;

  public UpdateTariffsImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<Application> contextProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateTariffsImpl get() {
    // Both providers are queried on every call, the repository one first and then the application
    // one.
    return newInstance(loginRepositoryProvider.get(), contextProvider.get());
  }

  public static UpdateTariffsImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<Application> contextProvider) {
    return new UpdateTariffsImpl_Factory(loginRepositoryProvider, contextProvider);
  }

  public static UpdateTariffsImpl newInstance(LoginRepository loginRepository,
      Application context) {
    return new UpdateTariffsImpl(loginRepository, context);
  }
}
