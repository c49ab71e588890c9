/*
 * Refreshes one usage widget in two passes. It first draws the widget in its Loading state, then
 * fetches the widget's data for the given account, which may be null. It then draws the widget
 * again with that result.
 */
package nl.galsato.widget_presentation.usage.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_domain.use_case.GetUsageWidgetData
import nl.galsato.widget_domain.use_case.Loading
import nl.galsato.widget_presentation.usage.use_case.ComposeUsageWidget
import nl.galsato.widget_presentation.usage.use_case.UpdateUsageWidget

class UpdateUsageWidgetImpl @Inject constructor(
    private val getUsageWidgetData: GetUsageWidgetData,
    private val composeUsageWidget: ComposeUsageWidget
) : UpdateUsageWidget {
    override suspend fun invoke(widgetId: Int, account: GALSATOAccount?) {
        // Drawing Loading before the fetch keeps the widget showing progress while the data call
        // runs; the second call then replaces it.
        composeUsageWidget(widgetId, Loading)

        val data = getUsageWidgetData(account, widgetId)

        composeUsageWidget(widgetId, data)
    }
}
