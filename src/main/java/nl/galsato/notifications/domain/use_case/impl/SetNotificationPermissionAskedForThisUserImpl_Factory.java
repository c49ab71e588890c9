/*
 * Builds SetNotificationPermissionAskedForThisUserImpl around the active-account lookup, its only
 * dependency. create() wraps the given provider in a new factory; get() pulls a GetActiveAccount
 * from it and hands it to newInstance.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class SetNotificationPermissionAskedForThisUserImpl_Factory implements Factory<SetNotificationPermissionAskedForThisUserImpl> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public SetNotificationPermissionAskedForThisUserImpl_Factory(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public SetNotificationPermissionAskedForThisUserImpl get() {
    // Whether successive objects share one GetActiveAccount depends on the provider's own scoping,
    // not on this factory.
    return newInstance(getActiveAccountProvider.get());
  }

  public static SetNotificationPermissionAskedForThisUserImpl_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new SetNotificationPermissionAskedForThisUserImpl_Factory(getActiveAccountProvider);
  }

  public static SetNotificationPermissionAskedForThisUserImpl newInstance(
      GetActiveAccount getActiveAccount) {
    return new SetNotificationPermissionAskedForThisUserImpl(getActiveAccount);
  }
}
