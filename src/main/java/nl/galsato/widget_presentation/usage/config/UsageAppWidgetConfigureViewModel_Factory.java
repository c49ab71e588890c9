/*
 * Builds UsageAppWidgetConfigureViewModel from three providers: the store and get preference use
 * cases and an AccountDatabase.Factory. get pulls a value from each provider in that order on
 * every call and passes them to newInstance, so each call yields a new view model. create only
 * wraps the providers. newInstance lets callers construct from ready values without any provider.
 */
package nl.galsato.widget_presentation.usage.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences;
import nl.galsato.widget_domain.use_case.StoreWidgetPreferences;

public final class UsageAppWidgetConfigureViewModel_Factory implements Factory<UsageAppWidgetConfigureViewModel> {
  /**
   * Each dependency is held as a Provider and resolved only when get runs, not when this factory
   * is built.
   */
  private final Provider<StoreWidgetPreferences> storeWidgetPreferencesProvider;

  private final Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider;

  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public UsageAppWidgetConfigureViewModel_Factory(
      Provider<StoreWidgetPreferences> storeWidgetPreferencesProvider,
      Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.storeWidgetPreferencesProvider = storeWidgetPreferencesProvider;
    this.getUsageWidgetPreferencesProvider = getUsageWidgetPreferencesProvider;
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public UsageAppWidgetConfigureViewModel get() {
    // Argument order must match the view model constructor: store use case, get use case, then
    // database factory.
    return newInstance(storeWidgetPreferencesProvider.get(), getUsageWidgetPreferencesProvider.get(), dbFactoryProvider.get());
  }

  public static UsageAppWidgetConfigureViewModel_Factory create(
      Provider<StoreWidgetPreferences> storeWidgetPreferencesProvider,
      Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new UsageAppWidgetConfigureViewModel_Factory(storeWidgetPreferencesProvider, getUsageWidgetPreferencesProvider, dbFactoryProvider);
  }

  /**
   * The only place the constructor is called; get goes through it too.
   */
  public static UsageAppWidgetConfigureViewModel newInstance(
      StoreWidgetPreferences storeWidgetPreferences,
      GetUsageWidgetPreferences getUsageWidgetPreferences, AccountDatabase.Factory dbFactory) {
    return new UsageAppWidgetConfigureViewModel(storeWidgetPreferences, getUsageWidgetPreferences, dbFactory);
  }
}
