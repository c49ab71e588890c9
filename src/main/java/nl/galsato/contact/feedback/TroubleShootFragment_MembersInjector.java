/*
 * Sets the getActiveAccount field of a TroubleShootFragment. injectMembers fetches a
 * GetActiveAccount from the held provider and hands it to the static injectGetActiveAccount, which
 * performs the field assignment.
 */
package nl.galsato.contact.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class TroubleShootFragment_MembersInjector implements MembersInjector<TroubleShootFragment> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public TroubleShootFragment_MembersInjector(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  public static MembersInjector<TroubleShootFragment> create(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new TroubleShootFragment_MembersInjector(getActiveAccountProvider);
  }

  @Override
  public void injectMembers(TroubleShootFragment instance) {
    injectGetActiveAccount(instance, getActiveAccountProvider.get());
  }

  public static void injectGetActiveAccount(TroubleShootFragment instance,
      GetActiveAccount getActiveAccount) {
    // This direct write only compiles while the field is non-private and visible from this
    // package.
    instance.getActiveAccount = getActiveAccount;
  }
}
