/*
 * Deletes one widget's stored preferences from the WidgetSettings DataStore; the account argument
 * goes unused.
 */
package nl.galsato.widget_domain.use_case.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_domain.proto.WidgetSettings
import nl.galsato.widget_domain.use_case.DeleteUsageWidgetPreferences

internal class DeleteUsageWidgetPrefsImpl @Inject constructor(
	private val dataStore: DataStore<WidgetSettings>,
) : DeleteUsageWidgetPreferences {
	override suspend fun invoke(account: GALSATOAccount, widgetId: Int) {
		dataStore.updateData {
			// The builder copies the current settings, drops the widgetId entry and the result is
			// written back.
			it.toBuilder().removePreferences(widgetId).build()
		}
	}
}
