/*
 * Builds WeldatorAuthentication objects for Dagger's object graph. The graph hands a provider of
 * the authentication-details repository to create() or to the constructor, and each get() takes a
 * repository from that provider and passes it to newInstance().
 */
package nl.galsato.engieplus.data.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository;

/**
 * Dagger factory for WeldatorAuthentication. It keeps only the provider and caches nothing, so each
 * get() returns a new object.
 */
public final class WeldatorAuthentication_Factory implements Factory<WeldatorAuthentication> {
  private final Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider;

  public WeldatorAuthentication_Factory(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    this.authenticationDetailsRepositoryProvider = authenticationDetailsRepositoryProvider;
  }

  @Override
  public WeldatorAuthentication get() {
    // The repository is fetched at call time rather than when the factory is built, so the
    // provider's own scoping decides whether instances share one repository.
    return newInstance(authenticationDetailsRepositoryProvider.get());
  }

  public static WeldatorAuthentication_Factory create(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    return new WeldatorAuthentication_Factory(authenticationDetailsRepositoryProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a repository.
   */
  public static WeldatorAuthentication newInstance(
      AuthenticationDetailsRepository authenticationDetailsRepository) {
    return new WeldatorAuthentication(authenticationDetailsRepository);
  }
}
