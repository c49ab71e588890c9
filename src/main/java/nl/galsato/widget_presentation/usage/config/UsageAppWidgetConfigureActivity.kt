/*
 * Configures a newly placed usage home-screen widget by reading its id from the launch intent,
 * handing that id to the view model and showing the Compose screen. The screen's events come back
 * through handleEvent. Address and display-mode choices go to the view model. Save schedules an
 * immediate widget update and reports success to the launcher, Login opens the app and Cancel just
 * closes. The canceled result is set before anything else, so any exit other than Save leaves the
 * widget unconfirmed.
 */
package nl.galsato.widget_presentation.usage.config

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.widget_presentation.usage.work.UsageWidgetUpdateWorker

@AndroidEntryPoint
class UsageAppWidgetConfigureActivity: Hilt_UsageAppWidgetConfigureActivity() {
    private val viewModel : UsageAppWidgetConfigureViewModel by viewModels()
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        setResult(RESULT_CANCELED)

        intent.extras?.let { extras ->
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        // Without a valid id there is nothing to configure, so the activity closes with the
        // canceled result it has already set.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        // This is set before setContent, so the view model already has the id when the screen
        // first composes.
        viewModel.widgetId.value = appWidgetId

        setContent {
            GALSATOTheme {
                UsageAppWidgetScreen(::handleEvent)
            }
        }
    }
    
    private fun handleEvent(event: UsageWidgetScreenEvent) {
        when (event) {
            is SetAddress -> viewModel.setAddress(event.addressId)
            is SetDisplayMode -> viewModel.setDisplayMode(event.displayMode)
            Cancel -> finish()
            Login -> launchAppAndFinish()
            Save -> saveAndFinish()
        }
    }

    private fun saveAndFinish() {
        // There may be no active account, in which case null is passed on unchanged.
        UsageWidgetUpdateWorker.scheduleNow(
            this,
            AccountModule.getActiveAccountSync()?.asGALSATOAccount(),
            appWidgetId
        )

        // The launcher keeps the new widget only if the result is OK and carries this same widget
        // id.
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultValue)

        finish()
    }

    private fun launchAppAndFinish() {
        startActivity(applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName))

        finish()
    }
}
