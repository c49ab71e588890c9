/*
 * Declares the single method a component calls to inject dependencies into a
 * NotificationPermissionRationaleFragment.
 */
package nl.galsato.notifications.presentation;

public interface NotificationPermissionRationaleFragment_GeneratedInjector {
  void injectNotificationPermissionRationaleFragment(
      NotificationPermissionRationaleFragment notificationPermissionRationaleFragment);
}
