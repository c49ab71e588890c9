/*
 * Produces VerificationRepository values from
 * LoginDataModuleProvides.providesVerificationRepository, which needs a VerificationApi. The API
 * is held as a provider and resolved in get, just before the module call, so it is only obtained
 * when a repository is requested. The static helper then checks the result for null.
 */
package nl.galsato.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.login_data.network.VerificationApi;
import nl.galsato.login_domain.repository.VerificationRepository;

public final class LoginDataModuleProvides_ProvidesVerificationRepositoryFactory implements Factory<VerificationRepository> {
  private final LoginDataModuleProvides module;

  private final Provider<VerificationApi> apiProvider;

  public LoginDataModuleProvides_ProvidesVerificationRepositoryFactory(
      LoginDataModuleProvides module, Provider<VerificationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VerificationRepository get() {
    return providesVerificationRepository(module, apiProvider.get());
  }

  public static LoginDataModuleProvides_ProvidesVerificationRepositoryFactory create(
      LoginDataModuleProvides module, Provider<VerificationApi> apiProvider) {
    return new LoginDataModuleProvides_ProvidesVerificationRepositoryFactory(module, apiProvider);
  }

  /**
   * Takes an already resolved VerificationApi, so callers can skip the provider. A null repository
   * from the module raises NullPointerException.
   */
  public static VerificationRepository providesVerificationRepository(
      LoginDataModuleProvides instance, VerificationApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providesVerificationRepository(api));
  }
}
