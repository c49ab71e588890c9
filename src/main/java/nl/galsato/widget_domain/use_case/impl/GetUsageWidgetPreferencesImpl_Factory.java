/*
 * Dagger factory for GetUsageWidgetPreferencesImpl, which depends on an AccountDatabase.Factory,
 * the WidgetSettings DataStore and a StoreWidgetPreferences use case. create wraps three
 * providers, and get pulls one value from each per call. newInstance passes those values by
 * position to the constructor.
 */
package nl.galsato.widget_domain.use_case.impl;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.widget_domain.proto.WidgetSettings;
import nl.galsato.widget_domain.use_case.StoreWidgetPreferences;

public final class GetUsageWidgetPreferencesImpl_Factory implements Factory<GetUsageWidgetPreferencesImpl> {
    private final Provider<AccountDatabase.Factory> dbFactoryProvider;

    /**
     * Has the same DataStore type that the store and delete factories take, so all three use cases
     * work on one WidgetSettings store when their providers are bound to one instance.
     */
    private final Provider<DataStore<WidgetSettings>> widgetSettingsProvider;

    private final Provider<StoreWidgetPreferences> storeWidgetPreferencesProvider;

    public GetUsageWidgetPreferencesImpl_Factory(
            Provider<AccountDatabase.Factory> dbFactoryProvider,
            Provider<DataStore<WidgetSettings>> widgetSettingsProvider,
            Provider<StoreWidgetPreferences> storeWidgetPreferencesProvider) {
        this.dbFactoryProvider = dbFactoryProvider;
        this.widgetSettingsProvider = widgetSettingsProvider;
        this.storeWidgetPreferencesProvider = storeWidgetPreferencesProvider;
    }

    /**
     * Providers are resolved in parameter order: first the database factory, then the settings
     * store, then the store-preferences use case.
     */
    @Override
    public GetUsageWidgetPreferencesImpl get() {
        return newInstance(dbFactoryProvider.get(), widgetSettingsProvider.get(), storeWidgetPreferencesProvider.get());
    }

    public static GetUsageWidgetPreferencesImpl_Factory create(
            Provider<AccountDatabase.Factory> dbFactoryProvider,
            Provider<DataStore<WidgetSettings>> widgetSettingsProvider,
            Provider<StoreWidgetPreferences> storeWidgetPreferencesProvider) {
        return new GetUsageWidgetPreferencesImpl_Factory(dbFactoryProvider, widgetSettingsProvider, storeWidgetPreferencesProvider);
    }

    /**
     * Builds the use case directly from ready dependencies and skips the providers; its parameter
     * order must stay in step with the constructor.
     */
    public static GetUsageWidgetPreferencesImpl newInstance(AccountDatabase.Factory dbFactory,
                                                            DataStore<WidgetSettings> widgetSettings,
                                                            StoreWidgetPreferences storeWidgetPreferences) {
        return new GetUsageWidgetPreferencesImpl(dbFactory, widgetSettings, storeWidgetPreferences);
    }
}
