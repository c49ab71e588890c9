/*
 * Fills PayByIDealActivity's getActiveAccount field. The instance method takes one
 * GetActiveAccount from the provider and hands it to the static setter, which writes the field.
 */
package nl.galsato.transactions.ui.ideal;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class PayByIDealActivity_MembersInjector implements MembersInjector<PayByIDealActivity> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public PayByIDealActivity_MembersInjector(Provider<GetActiveAccount> getActiveAccountProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  public static MembersInjector<PayByIDealActivity> create(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new PayByIDealActivity_MembersInjector(getActiveAccountProvider);
  }

  @Override
  public void injectMembers(PayByIDealActivity instance) {
    injectGetActiveAccount(instance, getActiveAccountProvider.get());
  }

  public static void injectGetActiveAccount(PayByIDealActivity instance,
      GetActiveAccount getActiveAccount) {
    // The field is assigned directly, so it cannot be private. Each injection overwrites any
    // earlier value.
    instance.getActiveAccount = getActiveAccount;
  }
}
