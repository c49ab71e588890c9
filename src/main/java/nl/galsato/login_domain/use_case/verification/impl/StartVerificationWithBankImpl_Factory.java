/*
 * Creates StartVerificationWithBankImpl for Dagger from a VerificationRepository: create() wraps a
 * Provider in the factory, and each later get() draws a repository from that provider and builds a
 * fresh instance via newInstance.
 */
package nl.galsato.login_domain.use_case.verification.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.VerificationRepository;

public final class StartVerificationWithBankImpl_Factory implements Factory<StartVerificationWithBankImpl> {
  /**
   * Kept unresolved and read only inside get(), so the repository is looked up anew for each
   * instance rather than at construction.
   */
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public StartVerificationWithBankImpl_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public StartVerificationWithBankImpl get() {
    return newInstance(verificationRepositoryProvider.get());
  }

  public static StartVerificationWithBankImpl_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new StartVerificationWithBankImpl_Factory(verificationRepositoryProvider);
  }

  public static StartVerificationWithBankImpl newInstance(
      VerificationRepository verificationRepository) {
    return new StartVerificationWithBankImpl(verificationRepository);
  }
}
