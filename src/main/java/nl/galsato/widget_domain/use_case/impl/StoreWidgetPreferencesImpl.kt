/*
 * Writes one widget's UsageWidgetPreferences into the shared WidgetSettings map, keyed by the
 * preferences' own widgetId.
 */
package nl.galsato.widget_domain.use_case.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_domain.proto.UsageWidgetPreferences
import nl.galsato.widget_domain.proto.WidgetSettings
import nl.galsato.widget_domain.use_case.StoreWidgetPreferences

class StoreWidgetPreferencesImpl @Inject constructor(
    private val widgetSettings: DataStore<WidgetSettings>,
) : StoreWidgetPreferences {
    override suspend fun invoke(account: GALSATOAccount?, usageWidgetPreferences: UsageWidgetPreferences) {
        // updateData runs the transform on the current settings and stores the result as one
        // atomic write; putPreferences replaces any earlier entry for the same widget id.
        widgetSettings.updateData { settings ->
            settings
                .toBuilder()
                .putPreferences(usageWidgetPreferences.widgetId, usageWidgetPreferences)
                .build()
        }
    }
}
