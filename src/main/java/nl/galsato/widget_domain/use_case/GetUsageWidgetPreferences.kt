/*
 * Contract that returns a widget's preferences as a Flow rather than a single value; the account
 * is nullable and widgetId picks the widget.
 */
package nl.galsato.widget_domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_domain.proto.UsageWidgetPreferences

interface GetUsageWidgetPreferences {

    /**
     * A widget without stored preferences gets defaults.
     */
    suspend operator fun invoke(
        account: GALSATOAccount?,
        widgetId: Int,
    ): Flow<UsageWidgetPreferences>

}
