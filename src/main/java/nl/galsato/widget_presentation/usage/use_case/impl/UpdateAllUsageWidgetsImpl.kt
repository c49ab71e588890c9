/*
 * Refreshes every placed instance of UsageAppWidget by looking up their ids and handing each one,
 * with the same account, to UpdateUsageWidget.
 */
package nl.galsato.widget_presentation.usage.use_case.impl

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_presentation.usage.UsageAppWidget
import nl.galsato.widget_presentation.usage.use_case.UpdateAllUsageWidgets
import nl.galsato.widget_presentation.usage.use_case.UpdateUsageWidget

class UpdateAllUsageWidgetsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val updateUsageWidget: UpdateUsageWidget
) : UpdateAllUsageWidgets {

    override suspend operator fun invoke(account: GALSATOAccount?) {
        val widgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, UsageAppWidget::class.java))
        // Widgets update one after another, each call finishing before the next starts; with no
        // widgets placed the loop does nothing, and an exception stops the remaining ones.
        for (widgetId in widgetIds) {
            updateUsageWidget(widgetId, account)
        }
    }
}
