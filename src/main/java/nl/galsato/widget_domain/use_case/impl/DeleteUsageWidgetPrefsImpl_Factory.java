/*
 * Dagger factory that builds DeleteUsageWidgetPrefsImpl from a DataStore of WidgetSettings. create
 * wraps a provider, and get asks that provider for a store on each call and hands it to
 * newInstance, which calls the constructor directly.
 */
package nl.galsato.widget_domain.use_case.impl;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.widget_domain.proto.WidgetSettings;

public final class DeleteUsageWidgetPrefsImpl_Factory implements Factory<DeleteUsageWidgetPrefsImpl> {
    private final Provider<DataStore<WidgetSettings>> dataStoreProvider;

    public DeleteUsageWidgetPrefsImpl_Factory(
            Provider<DataStore<WidgetSettings>> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * The provider is asked again on every call, so whether separate instances share one DataStore
     * depends on how that provider is bound.
     */
    @Override
    public DeleteUsageWidgetPrefsImpl get() {
        return newInstance(dataStoreProvider.get());
    }

    public static DeleteUsageWidgetPrefsImpl_Factory create(
            Provider<DataStore<WidgetSettings>> dataStoreProvider) {
        return new DeleteUsageWidgetPrefsImpl_Factory(dataStoreProvider);
    }

    public static DeleteUsageWidgetPrefsImpl newInstance(DataStore<WidgetSettings> dataStore) {
        return new DeleteUsageWidgetPrefsImpl(dataStore);
    }
}
