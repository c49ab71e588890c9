/*
 * Launches the settings fragment inside a SubActivity and maps the finished activity's result code
 * to a GALSATOPlusSettingsResult.
 */
package nl.galsato.engieplus.presentation.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.ui.SubActivity

class StartGALSATOPlusSettings : ActivityResultContract<Unit, GALSATOPlusSettingsResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        SubActivity.getStartIntent(
            context = context,
            fragmentClass = GALSATOPlusSettingsFragment::class,
            theme = R.style.AppTheme_v5
        )

    /**
     * Only resultCode is read, and the intent is ignored. RESULT_OK is -1, so 0 (RESULT_CANCELED)
     * or 3, for example, falls to DoNothing.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): GALSATOPlusSettingsResult {
        return when (resultCode) {
            Activity.RESULT_OK -> GALSATOPlusSettingsResult.StartChargeSettings
            4 -> GALSATOPlusSettingsResult.ShowInsightScreen
            1 -> GALSATOPlusSettingsResult.ShowContactScreen
            2 -> GALSATOPlusSettingsResult.StartConnectChargingStation
            else -> GALSATOPlusSettingsResult.DoNothing
        }
    }
}
