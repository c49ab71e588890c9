/*
 * Shows a loading state by pushing the spinner layout to the widget with the given id; nothing in
 * the Loading value is read.
 */
package nl.galsato.widget_presentation.usage.use_case.impl

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.widget_domain.use_case.Loading
import nl.galsato.widget_presentation.R
import nl.galsato.widget_presentation.usage.use_case.ComposeLastUsageWidget

class ComposeLoadingWidget @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val appWidgetManager: AppWidgetManager
) : ComposeLastUsageWidget<Loading> {

    override operator fun invoke(widgetId: Int, data: Loading) {
        val remoteViews =
            RemoteViews(applicationContext.packageName, R.layout.usage_widget_loading).apply {
                // Indeterminate is true, so the max of 1 and progress of 0 are ignored and the bar
                // just animates.
                setProgressBar(R.id.progress, 1, 0, true)
            }
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

}
