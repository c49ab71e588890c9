/*
 * Builds GetWeldatorToken use cases for the injection graph. create() wraps a repository provider,
 * and get() resolves it and delegates to newInstance. newInstance can also be called directly when
 * a repository is already at hand.
 */
package nl.galsato.engieplus.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository;

/**
 * Supplies GetWeldatorToken instances. Each get() asks the repository provider again, so whether
 * instances share one repository depends on how that provider is scoped.
 */
public final class GetWeldatorToken_Factory implements Factory<GetWeldatorToken> {
  private final Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider;

  public GetWeldatorToken_Factory(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    this.authenticationDetailsRepositoryProvider = authenticationDetailsRepositoryProvider;
  }

  @Override
  public GetWeldatorToken get() {
    // Unlike create(), which returns a factory, this returns the use case itself and never reuses
    // an earlier one.
    return newInstance(authenticationDetailsRepositoryProvider.get());
  }

  public static GetWeldatorToken_Factory create(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    return new GetWeldatorToken_Factory(authenticationDetailsRepositoryProvider);
  }

  public static GetWeldatorToken newInstance(
      AuthenticationDetailsRepository authenticationDetailsRepository) {
    return new GetWeldatorToken(authenticationDetailsRepository);
  }
}
