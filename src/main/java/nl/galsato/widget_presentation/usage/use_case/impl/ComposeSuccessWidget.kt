/*
 * Renders a successful usage result: address, date, total cost and power and gas values, with tap
 * targets into the app. invoke fills a wide and a narrow layout through bindRemoteView, which also
 * calls setClicks to attach three PendingIntents. On Android 12 and later both layouts go to the
 * launcher as a size map; on older versions the widget's reported maximum width picks one.
 */
package nl.galsato.widget_presentation.usage.use_case.impl

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.widget_domain.use_case.Success
import nl.galsato.widget_presentation.R
import nl.galsato.widget_presentation.usage.use_case.ComposeLastUsageWidget

class ComposeSuccessWidget @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val appWidgetManager: AppWidgetManager
) : ComposeLastUsageWidget<Success> {

    companion object {
        /**
         * Width in dp from which the size map on Android 12 and later offers the large layout.
         */
        private const val MIN_WIDTH_FOR_LARGE_LAYOUT = 280F
        /**
         * Resolved by name through reflection once, when the companion object is first
         * initialised, and used as the explicit target of the graph intents.
         */
        private val bottomNavActivityClass = Class.forName("nl.galsato.BottomNavActivity")
    }

    override operator fun invoke(widgetId: Int, data: Success) {

        val largePortrait = RemoteViews(applicationContext.packageName, R.layout.usage_app_widget).apply {
            bindRemoteView(this, data)
        }

        // Same data as the wide layout, but the date uses the short weekday pattern to fit the
        // narrower layout.
        val remoteViewSmall =
            RemoteViews(applicationContext.packageName, R.layout.usage_app_widget_small_width).apply {
                bindRemoteView(this, data, dateFormat = "EEE d MMM")
            }

        // Both entries share a 100dp height, so only width decides: a 250dp wide widget falls
        // under the 0 entry and gets the narrow view, a 300dp one reaches the 280 entry and gets
        // the wide view.
        val viewMapping: Map<SizeF, RemoteViews> = mapOf(
            SizeF(0f, 100f) to remoteViewSmall,
            SizeF(MIN_WIDTH_FOR_LARGE_LAYOUT, 100f) to largePortrait
        )

        val remoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            RemoteViews(viewMapping)
        else {
            val widgetWidth = appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            // getInt gives 0 when the max width is absent; tracing the range, 200 gives the narrow
            // view, 281 the wide one, and 0 also the wide one.
            if (widgetWidth in 1..280) remoteViewSmall else largePortrait
        }

        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    private fun bindRemoteView(remoteView: RemoteViews, data: Success, dateFormat: String = "EEEE d MMM") {
        remoteView.setTextViewText(R.id.address, data.address)
        // The pattern and Dutch locale set the words of the date; trim then strips dots only at
        // either end of the formatted string, not ones in the middle.
        val dateString = data.date.toString(dateFormat, Locale("nl")).trim('.')
        remoteView.setTextViewText(R.id.date, dateString)
        remoteView.setTextViewText(R.id.total_cost, data.totalCost.formatAsEuro())
        remoteView.setTextViewText(R.id.power_primary_value, data.powerPrimaryValue)
        remoteView.setTextViewText(R.id.power_secondary_value, data.powerSecondaryValue)
        remoteView.setTextViewText(R.id.gas_primary_value, data.gasPrimaryValue)
        remoteView.setTextViewText(R.id.gas_secondary_value, data.gasSecondaryValue)
        remoteView.setViewVisibility(R.id.layout_power, if (data.showPower) View.VISIBLE else View.GONE)
        remoteView.setViewVisibility(R.id.layout_gas, if (data.showGas) View.VISIBLE else View.GONE)
        setClicks(remoteView, data)
        // The spacer stays visible only when both power and gas are shown, e.g. showPower true and
        // showGas false hides it.
        if (!data.showGas || !data.showPower) {
            remoteView.setViewVisibility(R.id.spacer, View.GONE)
        }
    }

    private fun setClicks(remoteView: RemoteViews, data: Success) {
        // Request codes shift the address id hash left by two bits and OR it with 1, 2 or 3 per
        // tap target. For example, a hash of 2 gives 9, 10 and 11.
        remoteView.setOnClickPendingIntent(
            R.id.root,
            PendingIntent.getActivity(
                applicationContext,
                (data.addressId.hashCode() shl 2) or 1,
                applicationContext.packageManager
                    .getLaunchIntentForPackage(applicationContext.packageName)
                    ?.also { it.putExtra("nl.galsato.engieapp.intent.extra.ADDRESS_ID", data.addressId) },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Power tap: an explicit SHOW_GRAPH intent to BottomNavActivity carrying the display mode,
        // the power meter EAN and the address id.
        remoteView.setOnClickPendingIntent(
            R.id.layout_power,
            PendingIntent.getActivity(
                applicationContext,
                (data.addressId.hashCode() shl 2) or 2,
                Intent("nl.galsato.engieapp.intent.action.SHOW_GRAPH", Uri.EMPTY, applicationContext, bottomNavActivityClass).apply {
                    putExtra("nl.galsato.engieapp.intent.extra.graphs.DISPLAY_MODE", "power")
                    putExtra("nl.galsato.engieapp.intent.extra.graphs.METER_EAN", data.eanPower)
                    putExtra("nl.galsato.engieapp.intent.extra.ADDRESS_ID", data.addressId)
                    addCategory(Intent.CATEGORY_DEFAULT)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Gas tap mirrors the power one with mode gas and the gas EAN; its request code ends in 3,
        // so it never replaces the power intent for the same address.
        remoteView.setOnClickPendingIntent(
            R.id.layout_gas,
            PendingIntent.getActivity(
                applicationContext,
                (data.addressId.hashCode() shl 2) or 3,
                Intent("nl.galsato.engieapp.intent.action.SHOW_GRAPH", Uri.EMPTY, applicationContext, bottomNavActivityClass).apply {
                    putExtra("nl.galsato.engieapp.intent.extra.graphs.DISPLAY_MODE", "gas")
                    putExtra("nl.galsato.engieapp.intent.extra.graphs.METER_EAN", data.eanGas)
                    putExtra("nl.galsato.engieapp.intent.extra.ADDRESS_ID", data.addressId)
                    addCategory(Intent.CATEGORY_DEFAULT)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
