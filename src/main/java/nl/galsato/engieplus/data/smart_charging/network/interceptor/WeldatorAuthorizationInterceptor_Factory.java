/*
 * Supplies authorization interceptors for dependency injection. get() asks the stored Provider for
 * an AuthenticationDetailsRepository and passes it to newInstance, which calls the interceptor's
 * constructor. create only stores the Provider, so no repository is fetched until get() runs.
 * newInstance serves callers that already hold a repository.
 */
package nl.galsato.engieplus.data.smart_charging.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository;

/**
 * Builds a WeldatorAuthorizationInterceptor from an AuthenticationDetailsRepository that is supplied
 * through a Provider.
 */
public final class WeldatorAuthorizationInterceptor_Factory implements Factory<WeldatorAuthorizationInterceptor> {
  /**
   * The Provider is kept instead of a resolved repository, so each get() call makes its own fresh
   * lookup.
   */
  private final Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider;

  public WeldatorAuthorizationInterceptor_Factory(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    this.authenticationDetailsRepositoryProvider = authenticationDetailsRepositoryProvider;
  }

  @Override
  public WeldatorAuthorizationInterceptor get() {
    // A new interceptor is returned on every call; this factory caches nothing.
    return newInstance(authenticationDetailsRepositoryProvider.get());
  }

  public static WeldatorAuthorizationInterceptor_Factory create(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    return new WeldatorAuthorizationInterceptor_Factory(authenticationDetailsRepositoryProvider);
  }

  public static WeldatorAuthorizationInterceptor newInstance(
      AuthenticationDetailsRepository authenticationDetailsRepository) {
    return new WeldatorAuthorizationInterceptor(authenticationDetailsRepository);
  }
}
