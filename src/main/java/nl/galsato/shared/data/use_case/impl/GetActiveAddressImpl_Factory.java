/*
 * Builds GetActiveAddressImpl from a GetActiveAccount use case and an AccountDatabase.Factory,
 * both taken from providers. create and the constructor only keep the providers. Each get call
 * resolves both and passes them to newInstance, the one place where the target constructor is
 * called.
 */
package nl.galsato.shared.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GetActiveAddressImpl_Factory implements Factory<GetActiveAddressImpl> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  public GetActiveAddressImpl_Factory(Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDbFactoryProvider = accountDbFactoryProvider;
  }

  @Override
  public GetActiveAddressImpl get() {
    // The active-account lookup goes first and the database factory second, matching the parameter
    // order of newInstance and of the GetActiveAddressImpl constructor.
    return newInstance(getActiveAccountProvider.get(), accountDbFactoryProvider.get());
  }

  public static GetActiveAddressImpl_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    return new GetActiveAddressImpl_Factory(getActiveAccountProvider, accountDbFactoryProvider);
  }

  public static GetActiveAddressImpl newInstance(GetActiveAccount getActiveAccount,
      AccountDatabase.Factory accountDbFactory) {
    return new GetActiveAddressImpl(getActiveAccount, accountDbFactory);
  }
}
