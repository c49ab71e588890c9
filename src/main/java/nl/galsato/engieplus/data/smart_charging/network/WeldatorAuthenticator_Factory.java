/*
 * Supplies authenticators for dependency injection. get() fetches an
 * AuthenticationDetailsRepository from the stored Provider on every call and passes it to
 * newInstance, which only calls the constructor. create wraps a Provider in a new factory, while
 * newInstance lets a caller that already holds a repository skip the Provider.
 */
package nl.galsato.engieplus.data.smart_charging.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository;

/**
 * Builds a WeldatorAuthenticator from an AuthenticationDetailsRepository that is supplied through a
 * Provider.
 */
public final class WeldatorAuthenticator_Factory implements Factory<WeldatorAuthenticator> {
  /**
   * The repository is not looked up here; it is fetched from this Provider only when get() runs.
   */
  private final Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider;

  public WeldatorAuthenticator_Factory(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    this.authenticationDetailsRepositoryProvider = authenticationDetailsRepositoryProvider;
  }

  @Override
  public WeldatorAuthenticator get() {
    // Each call builds a new authenticator. Whether the repository is shared across calls depends
    // on the Provider's scope.
    return newInstance(authenticationDetailsRepositoryProvider.get());
  }

  public static WeldatorAuthenticator_Factory create(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    return new WeldatorAuthenticator_Factory(authenticationDetailsRepositoryProvider);
  }

  public static WeldatorAuthenticator newInstance(
      AuthenticationDetailsRepository authenticationDetailsRepository) {
    return new WeldatorAuthenticator(authenticationDetailsRepository);
  }
}
