/*
 * Builds CreateLocalAccountImpl objects for Dagger from five dependencies: the account repository,
 * a password encoder, an account database preparer, an account event logger and a factory for
 * AccountDatabaseCustomerDataRepo. Only providers are stored, so each get() resolves all five
 * afresh and passes them to newInstance, which constructs a new CreateLocalAccountImpl. create and
 * the public constructor produce equivalent factories. How long each resolved dependency lives is
 * set by the provider bindings, not here.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;
import nl.galsato.login_domain.use_case.account.EncodePassword;
import nl.galsato.login_domain.use_case.account.LogAccountEvents;
import nl.galsato.shared.persistance.use_case.PrepareAccountDatabase;
import nl.galsato.shared.repositories.AccountDatabaseCustomerDataRepo;

public final class CreateLocalAccountImpl_Factory implements Factory<CreateLocalAccountImpl> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<EncodePassword> encodePasswordProvider;

  private final Provider<PrepareAccountDatabase> prepareAccountDatabaseProvider;

  private final Provider<LogAccountEvents> logAccountEventsProvider;

  /**
   * The binding supplies a factory for AccountDatabaseCustomerDataRepo rather than a repository
   * instance, so CreateLocalAccountImpl receives the means to build one itself.
   */
  private final Provider<AccountDatabaseCustomerDataRepo.Factory> customerDataRepoFactoryProvider;

  public CreateLocalAccountImpl_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<EncodePassword> encodePasswordProvider,
      Provider<PrepareAccountDatabase> prepareAccountDatabaseProvider,
      Provider<LogAccountEvents> logAccountEventsProvider,
      Provider<AccountDatabaseCustomerDataRepo.Factory> customerDataRepoFactoryProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.encodePasswordProvider = encodePasswordProvider;
    this.prepareAccountDatabaseProvider = prepareAccountDatabaseProvider;
    this.logAccountEventsProvider = logAccountEventsProvider;
    this.customerDataRepoFactoryProvider = customerDataRepoFactoryProvider;
  }

  @Override
  public CreateLocalAccountImpl get() {
    // The five providers are asked in parameter order; an exception from any of them ends the call
    // before the remaining ones are consulted.
    return newInstance(accountRepoProvider.get(), encodePasswordProvider.get(), prepareAccountDatabaseProvider.get(), logAccountEventsProvider.get(), customerDataRepoFactoryProvider.get());
  }

  public static CreateLocalAccountImpl_Factory create(
      Provider<AccountRepository> accountRepoProvider,
      Provider<EncodePassword> encodePasswordProvider,
      Provider<PrepareAccountDatabase> prepareAccountDatabaseProvider,
      Provider<LogAccountEvents> logAccountEventsProvider,
      Provider<AccountDatabaseCustomerDataRepo.Factory> customerDataRepoFactoryProvider) {
    return new CreateLocalAccountImpl_Factory(accountRepoProvider, encodePasswordProvider, prepareAccountDatabaseProvider, logAccountEventsProvider, customerDataRepoFactoryProvider);
  }

  /**
   * The parameter named customerDataRepo is actually the AccountDatabaseCustomerDataRepo.Factory.
   * It is passed last, matching the constructor's order.
   */
  public static CreateLocalAccountImpl newInstance(AccountRepository accountRepository,
      EncodePassword encodePassword, PrepareAccountDatabase prepareAccountDatabase,
      LogAccountEvents logAccountEvents, AccountDatabaseCustomerDataRepo.Factory customerDataRepo) {
    return new CreateLocalAccountImpl(accountRepository, encodePassword, prepareAccountDatabase, logAccountEvents, customerDataRepo);
  }
}
