/*
 * Fills the two preference use-case fields of an already constructed UsageAppWidget from
 * providers. injectMembers asks each provider for a value at call time, delete first and then get.
 * It passes each value to a static setter that writes the field directly, so those fields must be
 * reachable from this package. The static setters can also be called on their own to set a single
 * field.
 */
package nl.galsato.widget_presentation.usage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.galsato.widget_domain.use_case.DeleteUsageWidgetPreferences;
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences;

public final class UsageAppWidget_MembersInjector implements MembersInjector<UsageAppWidget> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains its values anew;
   * whether that yields the same object each time depends on the provider.
   */
  private final Provider<DeleteUsageWidgetPreferences> deleteUsageWidgetPreferencesProvider;

  private final Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider;

  public UsageAppWidget_MembersInjector(
      Provider<DeleteUsageWidgetPreferences> deleteUsageWidgetPreferencesProvider,
      Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider) {
    this.deleteUsageWidgetPreferencesProvider = deleteUsageWidgetPreferencesProvider;
    this.getUsageWidgetPreferencesProvider = getUsageWidgetPreferencesProvider;
  }

  public static MembersInjector<UsageAppWidget> create(
      Provider<DeleteUsageWidgetPreferences> deleteUsageWidgetPreferencesProvider,
      Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider) {
    return new UsageAppWidget_MembersInjector(deleteUsageWidgetPreferencesProvider, getUsageWidgetPreferencesProvider);
  }

  @Override
  public void injectMembers(UsageAppWidget instance) {
    // Each value is stored with a plain assignment and no null check, so whatever the provider
    // returns ends up in the field.
    injectDeleteUsageWidgetPreferences(instance, deleteUsageWidgetPreferencesProvider.get());
    injectGetUsageWidgetPreferences(instance, getUsageWidgetPreferencesProvider.get());
  }

  /**
   * Records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("nl.galsato.widget_presentation.usage.UsageAppWidget.deleteUsageWidgetPreferences")
  public static void injectDeleteUsageWidgetPreferences(UsageAppWidget instance,
      DeleteUsageWidgetPreferences deleteUsageWidgetPreferences) {
    instance.deleteUsageWidgetPreferences = deleteUsageWidgetPreferences;
  }

  @InjectedFieldSignature("nl.galsato.widget_presentation.usage.UsageAppWidget.getUsageWidgetPreferences")
  public static void injectGetUsageWidgetPreferences(UsageAppWidget instance,
      GetUsageWidgetPreferences getUsageWidgetPreferences) {
    instance.getUsageWidgetPreferences = getUsageWidgetPreferences;
  }
}
