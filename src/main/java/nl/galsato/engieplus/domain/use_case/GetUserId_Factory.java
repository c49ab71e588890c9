/*
 * Supplies GetUserId instances for dependency injection. get() pulls an
 * AuthenticationDetailsRepository from the held provider and passes it to newInstance, which calls
 * the constructor. create() only wraps a provider, so nothing is built until get() runs.
 */
package nl.galsato.engieplus.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository;

public final class GetUserId_Factory implements Factory<GetUserId> {
  private final Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider;

  public GetUserId_Factory(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    this.authenticationDetailsRepositoryProvider = authenticationDetailsRepositoryProvider;
  }

  @Override
  public GetUserId get() {
    // The provider is asked again on every call, so each get() returns a new GetUserId.
    return newInstance(authenticationDetailsRepositoryProvider.get());
  }

  public static GetUserId_Factory create(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider) {
    return new GetUserId_Factory(authenticationDetailsRepositoryProvider);
  }

  public static GetUserId newInstance(
      AuthenticationDetailsRepository authenticationDetailsRepository) {
    return new GetUserId(authenticationDetailsRepository);
  }
}
