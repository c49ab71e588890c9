/*
 * Dagger factory that supplies AddressRepository by pulling its two dependencies from providers
 * and passing them to the module's provide method. The instance method get serves the component.
 * The static provideAddressRepository lets callers that already hold the dependencies skip the
 * providers.
 */
package nl.galsato.engieplus.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.AddressRepository;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GALSATOPlusModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseProvider;
  public GALSATOPlusModule_ProvideAddressRepositoryFactory(Provider<GetActiveAccount> getActiveAccountProvider, Provider<AccountDatabase.Factory> accountDatabaseProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDatabaseProvider = accountDatabaseProvider;
  }

  @Override
  public AddressRepository get() {
    // Each get() asks both providers again and builds a fresh repository, since this binding has
    // no scope.
    return provideAddressRepository(getActiveAccountProvider.get(), accountDatabaseProvider.get());
  }

  public static GALSATOPlusModule_ProvideAddressRepositoryFactory create(Provider<GetActiveAccount> getActiveAccountProvider, Provider<AccountDatabase.Factory> accountDatabaseProvider) {
    return new GALSATOPlusModule_ProvideAddressRepositoryFactory(getActiveAccountProvider, accountDatabaseProvider);
  }

  public static AddressRepository provideAddressRepository(GetActiveAccount getActiveAccount, AccountDatabase.Factory accountDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusModule.INSTANCE.provideAddressRepository(getActiveAccount, accountDatabase));
  }
}
