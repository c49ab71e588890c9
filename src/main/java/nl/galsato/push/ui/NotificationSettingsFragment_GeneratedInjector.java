/*
 * Declares the hook a component calls to inject members into a NotificationSettingsFragment.
 */
package nl.galsato.push.ui;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(
      NotificationSettingsFragment notificationSettingsFragment);
}
