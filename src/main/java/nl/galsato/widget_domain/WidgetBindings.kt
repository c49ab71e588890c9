/*
 * Tells Hilt which implementation to inject for each widget use case interface, in the
 * application-wide component. Each @Binds method maps an interface to its Impl type, so callers
 * depend only on the interface, and Dagger can build a binding only if that Impl type is itself
 * injectable.
 */
package nl.galsato.widget_domain

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.galsato.widget_domain.use_case.DeleteUsageWidgetPreferences
import nl.galsato.widget_domain.use_case.GetUsageWidgetData
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences
import nl.galsato.widget_domain.use_case.StoreWidgetPreferences
import nl.galsato.widget_domain.use_case.impl.DeleteUsageWidgetPrefsImpl
import nl.galsato.widget_domain.use_case.impl.GetUsageWidgetDataImpl
import nl.galsato.widget_domain.use_case.impl.GetUsageWidgetPreferencesImpl
import nl.galsato.widget_domain.use_case.impl.StoreWidgetPreferencesImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class WidgetBindings {

    @Binds
    internal abstract fun bindGetUsageWidgetData(impl: GetUsageWidgetDataImpl): GetUsageWidgetData

    @Binds
    internal abstract fun bindGetWidgetPrefs(impl: GetUsageWidgetPreferencesImpl): GetUsageWidgetPreferences

    /**
     * Unlike the other three, this binding method is not internal, so it stays visible outside the
     * module.
     */
    @Binds
    abstract fun bindStoreWidgetPrefs(impl: StoreWidgetPreferencesImpl): StoreWidgetPreferences

    @Binds
    internal abstract fun bindDelWidgetPrefs(impl: DeleteUsageWidgetPrefsImpl): DeleteUsageWidgetPreferences

}
