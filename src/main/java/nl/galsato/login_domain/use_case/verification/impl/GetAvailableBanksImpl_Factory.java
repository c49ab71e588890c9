/*
 * Creates GetAvailableBanksImpl for Dagger: the factory keeps a Provider of
 * VerificationRepository, and get() takes a repository from it and passes it to newInstance, which
 * builds a new use-case object on each call.
 */
package nl.galsato.login_domain.use_case.verification.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.VerificationRepository;

public final class GetAvailableBanksImpl_Factory implements Factory<GetAvailableBanksImpl> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public GetAvailableBanksImpl_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public GetAvailableBanksImpl get() {
    return newInstance(verificationRepositoryProvider.get());
  }

  public static GetAvailableBanksImpl_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new GetAvailableBanksImpl_Factory(verificationRepositoryProvider);
  }

  /**
   * Builds the object directly from a repository the caller already holds, without going through
   * any provider.
   */
  public static GetAvailableBanksImpl newInstance(
      VerificationRepository verificationRepository) {
    return new GetAvailableBanksImpl(verificationRepository);
  }
}
