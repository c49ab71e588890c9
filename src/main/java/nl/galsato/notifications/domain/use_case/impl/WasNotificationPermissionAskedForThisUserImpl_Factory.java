/*
 * Builds WasNotificationPermissionAskedForThisUserImpl around the active-account lookup, its only
 * dependency. The factory stores the provider; get() resolves it and passes the value to
 * newInstance, which calls the constructor.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class WasNotificationPermissionAskedForThisUserImpl_Factory implements Factory<WasNotificationPermissionAskedForThisUserImpl> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public WasNotificationPermissionAskedForThisUserImpl_Factory(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public WasNotificationPermissionAskedForThisUserImpl get() {
    // Pairs with SetNotificationPermissionAskedForThisUserImpl_Factory, which takes the same
    // single GetActiveAccount provider.
    return newInstance(getActiveAccountProvider.get());
  }

  public static WasNotificationPermissionAskedForThisUserImpl_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new WasNotificationPermissionAskedForThisUserImpl_Factory(getActiveAccountProvider);
  }

  /**
   * Static path for building the use case from a ready GetActiveAccount, without a factory.
   */
  public static WasNotificationPermissionAskedForThisUserImpl newInstance(
      GetActiveAccount getActiveAccount) {
    return new WasNotificationPermissionAskedForThisUserImpl(getActiveAccount);
  }
}
