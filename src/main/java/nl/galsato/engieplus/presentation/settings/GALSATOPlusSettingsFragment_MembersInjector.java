/*
 * Fills the settings fragment's getCurrentUser field after the fragment exists, because the field
 * is assigned rather than passed to a constructor. injectMembers takes one GetCurrentUser from the
 * stored provider and hands it to the static injectGetCurrentUser, which writes the field
 * directly.
 */
package nl.galsato.engieplus.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class GALSATOPlusSettingsFragment_MembersInjector implements MembersInjector<GALSATOPlusSettingsFragment> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public GALSATOPlusSettingsFragment_MembersInjector(Provider<GetCurrentUser> getCurrentUserProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  public static MembersInjector<GALSATOPlusSettingsFragment> create(
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new GALSATOPlusSettingsFragment_MembersInjector(getCurrentUserProvider);
  }

  @Override
  public void injectMembers(GALSATOPlusSettingsFragment instance) {
    // Looks up the provider once per injection; whether fragments share one instance depends on
    // the provider's scope.
    injectGetCurrentUser(instance, getCurrentUserProvider.get());
  }

  public static void injectGetCurrentUser(GALSATOPlusSettingsFragment instance,
      GetCurrentUser getCurrentUser) {
    instance.getCurrentUser = getCurrentUser;
  }
}
