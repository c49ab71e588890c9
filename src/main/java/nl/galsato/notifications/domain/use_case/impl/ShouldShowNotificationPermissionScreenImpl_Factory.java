/*
 * Assembles ShouldShowNotificationPermissionScreenImpl from three checks: whether the permission
 * is granted, whether it was already asked for this user, and whether it was asked in this
 * session. The factory stores one Provider per check, and get() reads all three and passes them to
 * newInstance, which calls the constructor in the same order. create() wires a factory from
 * providers, and newInstance allows construction without them.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.HasNotificationPermission;
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisSession;
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisUser;

public final class ShouldShowNotificationPermissionScreenImpl_Factory implements Factory<ShouldShowNotificationPermissionScreenImpl> {
  /**
   * Each field holds a Provider rather than a value, so the check objects are obtained when get()
   * runs, not when the factory is created.
   */
  private final Provider<HasNotificationPermission> hasNotificationPermissionProvider;

  private final Provider<WasNotificationPermissionAskedForThisUser> wasNotificationPermissionAskedForThisUserProvider;

  private final Provider<WasNotificationPermissionAskedForThisSession> wasNotificationPermissionAskedForThisSessionProvider;

  public ShouldShowNotificationPermissionScreenImpl_Factory(
      Provider<HasNotificationPermission> hasNotificationPermissionProvider,
      Provider<WasNotificationPermissionAskedForThisUser> wasNotificationPermissionAskedForThisUserProvider,
      Provider<WasNotificationPermissionAskedForThisSession> wasNotificationPermissionAskedForThisSessionProvider) {
    this.hasNotificationPermissionProvider = hasNotificationPermissionProvider;
    this.wasNotificationPermissionAskedForThisUserProvider = wasNotificationPermissionAskedForThisUserProvider;
    this.wasNotificationPermissionAskedForThisSessionProvider = wasNotificationPermissionAskedForThisSessionProvider;
  }

  @Override
  public ShouldShowNotificationPermissionScreenImpl get() {
    // A new ShouldShowNotificationPermissionScreenImpl is made on each call, and the three checks
    // are fetched from their providers each time.
    return newInstance(hasNotificationPermissionProvider.get(), wasNotificationPermissionAskedForThisUserProvider.get(), wasNotificationPermissionAskedForThisSessionProvider.get());
  }

  public static ShouldShowNotificationPermissionScreenImpl_Factory create(
      Provider<HasNotificationPermission> hasNotificationPermissionProvider,
      Provider<WasNotificationPermissionAskedForThisUser> wasNotificationPermissionAskedForThisUserProvider,
      Provider<WasNotificationPermissionAskedForThisSession> wasNotificationPermissionAskedForThisSessionProvider) {
    return new ShouldShowNotificationPermissionScreenImpl_Factory(hasNotificationPermissionProvider, wasNotificationPermissionAskedForThisUserProvider, wasNotificationPermissionAskedForThisSessionProvider);
  }

  /**
   * Parameter order here must match the constructor: permission granted, asked for this user,
   * asked for this session.
   */
  public static ShouldShowNotificationPermissionScreenImpl newInstance(
      HasNotificationPermission hasNotificationPermission,
      WasNotificationPermissionAskedForThisUser wasNotificationPermissionAskedForThisUser,
      WasNotificationPermissionAskedForThisSession wasNotificationPermissionAskedForThisSession) {
    return new ShouldShowNotificationPermissionScreenImpl(hasNotificationPermission, wasNotificationPermissionAskedForThisUser, wasNotificationPermissionAskedForThisSession);
  }
}
