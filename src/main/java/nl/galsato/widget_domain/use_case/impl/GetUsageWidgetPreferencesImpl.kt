/*
 * Turns the WidgetSettings DataStore into a flow of preferences for one widget, looking its entry
 * up by widget id on every emission. When no entry exists, defaults with COST display mode are
 * built. Given an account, the active address id is read from that account's database, and the
 * defaults are saved through StoreWidgetPreferences so that the store's next emission carries the
 * saved entry.
 */
package nl.galsato.widget_domain.use_case.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.widget_domain.proto.UsageWidgetPreferences
import nl.galsato.widget_domain.proto.WidgetDisplayMode
import nl.galsato.widget_domain.proto.WidgetSettings
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences
import nl.galsato.widget_domain.use_case.StoreWidgetPreferences

internal class GetUsageWidgetPreferencesImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory,
    private val widgetSettings: DataStore<WidgetSettings>,
    private val storeWidgetPreferences: StoreWidgetPreferences,
) : GetUsageWidgetPreferences {
    override suspend fun invoke(
        account: GALSATOAccount?,
        widgetId: Int
    ): Flow<UsageWidgetPreferences> = widgetSettings
        .data
        .map { settings ->
            settings.preferencesMap[widgetId]
                ?: createDefaultPreferences(account, widgetId)
        }

    suspend fun createDefaultPreferences(
        account: GALSATOAccount?,
        widgetId: Int,
    ): UsageWidgetPreferences {

        // With no account there is no database to read, so the address id keeps its proto default
        // and nothing is saved; each emission rebuilds the same defaults.
        if (account == null) {
            return UsageWidgetPreferences.newBuilder()
                .setWidgetId(widgetId)
                .setPreferredDisplayMode(WidgetDisplayMode.COST)
                .build()
        }

        val db = dbFactory.create(account).db
        val activeAddressId = db.addresses().getActiveAddressId()
        // Saving here updates the DataStore, which makes the flow in invoke emit again with this
        // widget's entry present.
        return UsageWidgetPreferences.newBuilder()
            .setWidgetId(widgetId)
            .setAddressId(activeAddressId)
            .setPreferredDisplayMode(WidgetDisplayMode.COST)
            .build()
            .also { preferences ->
                // Store the defaults immediately
                storeWidgetPreferences.invoke(
                    account = account,
                    usageWidgetPreferences = preferences,
                )
            }
    }
}
