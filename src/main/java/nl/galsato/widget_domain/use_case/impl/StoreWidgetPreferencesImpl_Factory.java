/*
 * Dagger factory for StoreWidgetPreferencesImpl, whose only dependency is the WidgetSettings
 * DataStore. get resolves that store from the provider on each call, and newInstance passes it to
 * the constructor.
 */
package nl.galsato.widget_domain.use_case.impl;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.widget_domain.proto.WidgetSettings;

public final class StoreWidgetPreferencesImpl_Factory implements Factory<StoreWidgetPreferencesImpl> {
    private final Provider<DataStore<WidgetSettings>> widgetSettingsProvider;

    public StoreWidgetPreferencesImpl_Factory(
            Provider<DataStore<WidgetSettings>> widgetSettingsProvider) {
        this.widgetSettingsProvider = widgetSettingsProvider;
    }

    /**
     * Returns a new StoreWidgetPreferencesImpl on every call, because this factory holds no
     * instance; any scoping has to be applied around it.
     */
    @Override
    public StoreWidgetPreferencesImpl get() {
        return newInstance(widgetSettingsProvider.get());
    }

    public static StoreWidgetPreferencesImpl_Factory create(
            Provider<DataStore<WidgetSettings>> widgetSettingsProvider) {
        return new StoreWidgetPreferencesImpl_Factory(widgetSettingsProvider);
    }

    public static StoreWidgetPreferencesImpl newInstance(DataStore<WidgetSettings> widgetSettings) {
        return new StoreWidgetPreferencesImpl(widgetSettings);
    }
}
