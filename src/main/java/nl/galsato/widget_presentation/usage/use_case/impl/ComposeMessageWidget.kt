/*
 * Shows a text message on a widget and makes the whole widget tappable. Which screen a tap opens
 * depends on the message text: one exact sentence sends the user to the widget's configure
 * activity with the widget id attached, and anything else opens the app's launch activity.
 */
package nl.galsato.widget_presentation.usage.use_case.impl

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.widget_domain.use_case.Message
import nl.galsato.widget_presentation.R
import nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureActivity
import nl.galsato.widget_presentation.usage.use_case.ComposeLastUsageWidget

class ComposeMessageWidget @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val appWidgetManager: AppWidgetManager
) : ComposeLastUsageWidget<Message> {

    override operator fun invoke(widgetId: Int, data: Message) {
        // Plain string equality: any difference in wording, case or spacing from the producing
        // side makes this branch miss and fall back to the launch intent.
        val clickIntent = if (data.text == "Adres is niet meer beschikbaar, klik om opnieuw in te stellen") {
            Intent(applicationContext, UsageAppWidgetConfigureActivity::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            }
        } else {
            applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        }

        val remoteView = RemoteViews(applicationContext.packageName, R.layout.usage_widget_message).apply {
            setTextViewText(R.id.text, data.text)
            // Using the widget id as request code keeps one PendingIntent per widget, so
            // FLAG_UPDATE_CURRENT only refreshes that widget's own intent and not another
            // widget's.
            setOnClickPendingIntent(
                R.id.root,
                PendingIntent.getActivity(
                    applicationContext,
                    widgetId,
                    clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        appWidgetManager.updateAppWidget(widgetId, remoteView)
    }

}
