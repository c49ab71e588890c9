/*
 * Constructs GetMonthlyGraphDetails from providers of an AccountDatabase.Factory and the
 * GetActiveAccount use case. get resolves the database factory first and the account use case
 * second, then passes both to the static newInstance. create wraps the two providers in a new
 * factory. newInstance also lets callers construct the use case directly.
 */
package nl.galsato.graphs.sheets.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMonthlyGraphDetails_Factory implements Factory<GetMonthlyGraphDetails> {
  private final Provider<AccountDatabase.Factory> accountDbProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public GetMonthlyGraphDetails_Factory(Provider<AccountDatabase.Factory> accountDbProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.accountDbProvider = accountDbProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public GetMonthlyGraphDetails get() {
    // Every call resolves both providers again and returns a new GetMonthlyGraphDetails. Any
    // sharing of the database factory or account lookup comes from the providers' own scoping, not
    // from this class.
    return newInstance(accountDbProvider.get(), getActiveAccountProvider.get());
  }

  public static GetMonthlyGraphDetails_Factory create(
      Provider<AccountDatabase.Factory> accountDbProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new GetMonthlyGraphDetails_Factory(accountDbProvider, getActiveAccountProvider);
  }

  public static GetMonthlyGraphDetails newInstance(AccountDatabase.Factory accountDb,
      GetActiveAccount getActiveAccount) {
    return new GetMonthlyGraphDetails(accountDb, getActiveAccount);
  }
}
