/*
 * Fills the fragment's setNotificationPermissionAskedForThisUser field from a provider. The
 * constructor, or the static create shortcut, captures the provider. Each injectMembers call then
 * asks that provider for a value and hands it to the static setter, which writes the field
 * directly.
 */
package nl.galsato.notifications.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.SetNotificationPermissionAskedForThisUser;

public final class NotificationPermissionRationaleFragment_MembersInjector implements MembersInjector<NotificationPermissionRationaleFragment> {
  /**
   * A provider is kept instead of a resolved use case, so the value is fetched only when
   * injectMembers runs, with whatever scope the provider applies.
   */
  private final Provider<SetNotificationPermissionAskedForThisUser> setNotificationPermissionAskedForThisUserProvider;

  public NotificationPermissionRationaleFragment_MembersInjector(
      Provider<SetNotificationPermissionAskedForThisUser> setNotificationPermissionAskedForThisUserProvider) {
    this.setNotificationPermissionAskedForThisUserProvider = setNotificationPermissionAskedForThisUserProvider;
  }

  public static MembersInjector<NotificationPermissionRationaleFragment> create(
      Provider<SetNotificationPermissionAskedForThisUser> setNotificationPermissionAskedForThisUserProvider) {
    return new NotificationPermissionRationaleFragment_MembersInjector(setNotificationPermissionAskedForThisUserProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionRationaleFragment instance) {
    injectSetNotificationPermissionAskedForThisUser(instance, setNotificationPermissionAskedForThisUserProvider.get());
  }

  /**
   * Static so code that already holds a use case can set it without a provider. It writes the
   * package-visible field directly, and a second call replaces the earlier value.
   */
  public static void injectSetNotificationPermissionAskedForThisUser(
      NotificationPermissionRationaleFragment instance,
      SetNotificationPermissionAskedForThisUser setNotificationPermissionAskedForThisUser) {
    instance.setNotificationPermissionAskedForThisUser = setNotificationPermissionAskedForThisUser;
  }
}
