/*
 * Creates GetPaidMonthsImpl for Dagger from a TransactionRepository provider. The constructor or
 * create() stores the provider, and only get() resolves it and forwards the repository to
 * newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_data.TransactionRepository;

public final class GetPaidMonthsImpl_Factory implements Factory<GetPaidMonthsImpl> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public GetPaidMonthsImpl_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public GetPaidMonthsImpl get() {
    // Builds a new GetPaidMonthsImpl on each call, because this factory caches nothing.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static GetPaidMonthsImpl_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new GetPaidMonthsImpl_Factory(transactionRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static GetPaidMonthsImpl newInstance(TransactionRepository transactionRepository) {
    return new GetPaidMonthsImpl(transactionRepository);
  }
}
