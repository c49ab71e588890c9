/*
 * Dagger factory for GetUsageWidgetDataImpl, which needs an AccountDatabase.Factory and a
 * GetUsageWidgetPreferences use case. create stores the two providers, and get resolves both on
 * every call and passes them to newInstance. newInstance forwards them to the constructor in the
 * same order.
 */
package nl.galsato.widget_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences;

public final class GetUsageWidgetDataImpl_Factory implements Factory<GetUsageWidgetDataImpl> {
    private final Provider<AccountDatabase.Factory> dbFactoryProvider;

    private final Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider;

    public GetUsageWidgetDataImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider,
                                          Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider) {
        this.dbFactoryProvider = dbFactoryProvider;
        this.getUsageWidgetPreferencesProvider = getUsageWidgetPreferencesProvider;
    }

    /**
     * Arguments are evaluated left to right, so the database factory provider is asked before the
     * preferences provider.
     */
    @Override
    public GetUsageWidgetDataImpl get() {
        return newInstance(dbFactoryProvider.get(), getUsageWidgetPreferencesProvider.get());
    }

    public static GetUsageWidgetDataImpl_Factory create(
            Provider<AccountDatabase.Factory> dbFactoryProvider,
            Provider<GetUsageWidgetPreferences> getUsageWidgetPreferencesProvider) {
        return new GetUsageWidgetDataImpl_Factory(dbFactoryProvider, getUsageWidgetPreferencesProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the use case without going through
     * providers.
     */
    public static GetUsageWidgetDataImpl newInstance(AccountDatabase.Factory dbFactory,
                                                     GetUsageWidgetPreferences getUsageWidgetPreferences) {
        return new GetUsageWidgetDataImpl(dbFactory, getUsageWidgetPreferences);
    }
}
